/*
 * LPD plan of 69 channels at 433.05 plus 0.025 per channel, with a tolerance of 0.4.
 */
package nl.alderix.channel.plan;

import nl.alderix.channel.ChannelCatalog;
import nl.alderix.channel.ChannelPlan;

public class LpdPlan extends ChannelPlan implements ChannelCatalog {
    
    public LpdPlan(){
        
    }
    
    @Override
    public String getFrequency(int channel){
        // Rounded to three decimals without padding, so channel 1 gives "433.075" and channel 2
        // gives "433.1".
        return (channel >= 1 && channel <= getChannelCount())?
            Double.toString(Math.round(1000 * (433.0500 + (channel * 0.025))) / 1000d) : 
            "";
    }
 
    @Override
    public int getChannelCount(){
        return 69;
    }
 
    @Override
    public String toString() {
        return "LPD"; 
    }

    @Override
    public double getTolerance() {
        return 0.4;
    }
    
}
