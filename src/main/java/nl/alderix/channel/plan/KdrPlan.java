/*
 * KDR plan of eight table frequencies with a tolerance of 0.3, where channels 6 and 7 carry notes.
 */
package nl.alderix.channel.plan;

import nl.alderix.channel.ChannelCatalog;
import nl.alderix.channel.ChannelPlan;

public class KdrPlan extends ChannelPlan implements ChannelCatalog{
    private static int channelCount = 8;
    private static double tolerance = 0.3;
    private static final String[] frequencies = {
        "444.600", "444.650", "444.800", "444.825", "444.850", "444.875", "444.925", "444.975"
    };
    
    @Override
    public int getChannelCount(){
        return channelCount;
    }
    
    @Override
    public String getFrequency(int channel){
        // Channel n is table entry n-1; other numbers give "".
        return(channel >= 1 && channel <= channelCount) ? frequencies[channel-1] : "";
    }

    @Override
    public String getNote(int channel){
        // Starting from "" means channels without a note return an empty string, not null, so
        // createEntry passes it on as a note.
        String note = "";
        switch (channel){
            case 6: note = "Recent additions and available for use in Sweden but not in Norway. "
                    + "May not be available on older equipment, on these devices 444.975 is "
                    + "likely to be the frequency."; break;
            case 7: note = "Recent additions and available for use in Sweden but not in Norway. "
                          + "May not be available on older equipment.";
        }
        return note;
    }
 
    @Override
    public String toString() {
        return "KDR";
    }

    @Override
    public double getTolerance() {
        return tolerance;
    }
    
}
