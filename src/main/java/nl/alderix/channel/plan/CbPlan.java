/*
 * CB plan backed by a fixed table of 40 frequency strings, channel n taken from entry n-1, with a
 * tolerance of 0.3.
 */
package nl.alderix.channel.plan;

import nl.alderix.channel.ChannelCatalog;
import nl.alderix.channel.ChannelPlan;

public class CbPlan extends ChannelPlan implements ChannelCatalog{
    private static int channelCount;
    private static String[] frequencies = new String[]{
      "26.965", "26.975", "26.985", "27.005", "27.015", "27.025", "27.035",
      "27.055", "27.065", "27.075", "27.085", "27.105", "27.115", "27.125",
      "27.135", "27.155", "27.165", "27.175", "27.185", "27.205", "27.215",
      "27.225", "27.255", "27.235", "27.245", "27.265", "27.275", "27.285",
      "27.295", "27.305", "27.315", "27.325", "27.335", "27.345", "27.355",
      "27.365", "27.375", "27.385", "27.395", "27.405"
    };
    private static double tolerance = 0.3;
    
    public CbPlan(){
        // channelCount is static and set from the table length by each constructor, so every
        // instance reports 40.
        channelCount = frequencies.length;
    }
    
    @Override
    public int getChannelCount(){
        return channelCount;
    }
    
    @Override
    public String getFrequency(int channel){
        // Out-of-range channels give "" instead of an index error.
        return(channel >= 1 && channel <= getChannelCount())? frequencies[channel-1] : "";
    }
 
    @Override
    public String toString() {
        return "CB";
    }

    @Override
    public double getTolerance() {
        return tolerance;
    }
}
