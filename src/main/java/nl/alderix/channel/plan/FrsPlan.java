/*
 * FRS plan of 14 channels computed from two bases on a 0.025 step, rounded to four decimals.
 */
package nl.alderix.channel.plan;

import nl.alderix.channel.ChannelCatalog;
import nl.alderix.channel.ChannelPlan;

public class FrsPlan extends ChannelPlan implements ChannelCatalog {
    private static int channelCount = 14;
    private static double tolerance = 0.2;
    
    @Override
    public int getChannelCount(){
        return channelCount;
    }
    
    @Override
    public String getFrequency(int channel){
        // Channels 1 to 7 use base 462.5375 (channel 1 gives 462.5625) and channels 8 to 14 use
        // 467.3625 (channel 8 gives 467.5625).
        return (channel >= 1 && channel <= getChannelCount())?
            Double.toString(Math.round((((channel < 1 || channel >= 8) ? 467.3625 : 462.5375) + (channel * .025)) * 10000) / 10000d) : 
            "";
    }
 
    @Override
    public String toString() {
        return "FRS";
    }

    @Override
    public double getTolerance() {
        return tolerance;
    }
    
}
