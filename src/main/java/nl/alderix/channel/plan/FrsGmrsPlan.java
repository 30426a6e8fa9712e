/*
 * FRS/GMRS plan of 22 channels: channels 1 to 14 reuse the FRS plan's frequencies and channels 15
 * to 22 are computed, all padded to four decimals, with notes on channels 19 to 21.
 */
package nl.alderix.channel.plan;

import nl.alderix.channel.ChannelCatalog;
import nl.alderix.channel.ChannelPlan;

public class FrsGmrsPlan extends ChannelPlan implements ChannelCatalog {
    private static int channelCount = 22;
    private static double tolerance = 0.3;

    public FrsGmrsPlan(){

    }
    
    @Override
    public int getChannelCount(){
        return channelCount;
    }

    @Override
    public String getFrequency(int channel){
        String frequency;
        if(channel >= 1 && channel <= channelCount){
            if(channel < 15){
                // A new FrsPlan is built on each call.
                frequency = new FrsPlan().getFrequency(channel);
            }else{
                // 462.175 + 0.025 × channel: channel 15 gives "462.55", padded to "462.5500", and
                // channel 22 gives 462.725, padded to "462.7250".
                frequency = Double.toString(Math.round(10000 * (462.1750 + (0.025 * channel))) / 10000d);
            }
            // Eight characters means three integer digits, a point and four decimals.
            if (frequency.length() < 8) {
                if (frequency.length() == 3) {
                    frequency += ".";
                }
                for (int x = frequency.length(); x < 8; x++) {
                    frequency += "0";
                }
            }
        }else{
            frequency = "";
        }
        
        return frequency;
    }

    @Override
    public String getNote(int channel){
        String note;
        switch (channel){
            case 19: case 21:
                note = "Use not permitted near the Canadian border."; break;
            case 20:
                note = "Often used as emergency and road information calling frequency with tone squelch of 141.3 Hz."; break;
            default:
                note = "";
        }
        return note;
    }

    @Override
    public String toString() {
        return "FRS/GMRS";
    }

    @Override
    public double getTolerance() {
        return tolerance;
    }
    
}
