/*
 * LPD8 plan of eight fixed frequency strings, channel n taken from entry n-1, with a tolerance of
 * 0.5.
 */
package nl.alderix.channel.plan;

import nl.alderix.channel.ChannelCatalog;
import nl.alderix.channel.ChannelPlan;

public class Lpd8Plan extends ChannelPlan implements ChannelCatalog {
    private static final String[]frequencies = {
        "433.075", "433.100", "433.200", "433.300", "433.350", "433.475", "433.625", "433.800"    
    };
    /**
     * Derived from the table, so adding a frequency also adds a channel.
     */
    private static int channelCount = frequencies.length;
    private static double tolerance = 0.5;
    
    @Override
    public int getChannelCount(){
        return channelCount;
    }
    
    @Override
    public String getFrequency(int channel){
        return (channel >= 1 && channel <= channelCount)? 
            frequencies[channel-1] : "";
    }
 
    @Override
    public String toString() {
        return "LPD8";
    }

    @Override
    public double getTolerance() {
        return tolerance;
    }
}
