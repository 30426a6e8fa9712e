/*
 * UK CB plan of 40 channels computed as 27.59125 plus 0.01 per channel, with notes on channels 9,
 * 14 and 19 and a tolerance of 0.2.
 */
package nl.alderix.channel.plan;

import nl.alderix.channel.ChannelCatalog;
import nl.alderix.channel.ChannelPlan;

public class CbUkPlan extends ChannelPlan implements ChannelCatalog{
    private static int channelCount = 40;
    private static double tolerance = 0.2;
    
    @Override
    public int getChannelCount() {
        return channelCount;
    }
    
    @Override
    public String getFrequency(int channel) {
        String frequency;
        if(channel >= 1 && channel <= channelCount){
            // Rounded to five decimals: channel 1 gives 27.60125 and channel 40 gives 27.99125;
            // any shorter string is padded with zeros to eight characters.
            frequency = Double.toString(Math.round(100000 * (27.59125 + (0.01 * channel))) / 100000d);
            if(frequency.length() < 8){
                if (frequency.length() == 2) {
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
        // Unlisted channels get "", so every entry is built with a note argument.
        String note;
        switch (channel){
            case 9: note = "UK: Emergency calling channel"; break;
            case 14: note = "UK: Calling channel"; break;
            case 19: note = "UK: Truckers' channel and secondary calling channel"; break;
            default: note = "";
        }
        return note;
    }
      
    @Override
    public String toString() {
        return "CB UK";
    }

    @Override
    public double getTolerance() {
        return tolerance;
    }
    
}
