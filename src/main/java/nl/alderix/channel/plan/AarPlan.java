/*
 * AAR plan of 96 channels numbered 2 to 97, so it overrides both the numbering and the limits;
 * channels 2 to 4 take fixed frequencies and higher channels are computed on a 0.015 step, with
 * notes on five channels.
 */
package nl.alderix.channel.plan;

import nl.alderix.channel.ChannelCatalog;
import nl.alderix.channel.ChannelPlan;

public class AarPlan extends ChannelPlan implements ChannelCatalog{

    @Override
    public int getChannelCount(){
        return 96;
    }

    @Override
    public int[] getChannelLimits(){
        return new int[]{2, 97};
    }
    
    @Override
    public int[] getChannelNumbers(){
        int[] c = new int[getChannelCount()];
        for(int i = 0; i < 96; i++){
            c[i] = i+2;
        }
        return c;
    }

    @Override
    public String getFrequency(int channel){
        String frequency;
        if(channel >= 2 && channel <= 97){
            if(channel <= 4){
                switch (channel){
                    case 2: frequency = "159.810"; break;
                    case 3: frequency = "159.930"; break;
                    case 4: frequency = "160.050"; break;
                    default: frequency = "";
                }
            }else{
                // 160.11 + 0.015 × channel, rounded to three decimals; Double.toString drops
                // trailing zeros, so channel 10 gives "160.26", padded below to "160.260", while
                // channel 5 gives "160.185" as is.
                frequency = Double.toString(Math.round(1000 * (160.11 + (0.015 * channel))) / 1000d);
                if (frequency.length() < 7) {
                    if (frequency.length() == 3) {
                        frequency += ".";
                    }
                    for (int x = frequency.length(); x < 7; x++) {
                        frequency += "0";
                    }
                }                
            }
        }else{
            frequency = "";
        }
        
        return frequency;
    }
 
    @Override
    public String toString() {
        return "AAR";
    }

    @Override
    public double getTolerance() {
        return 0.3;
    }

    @Override
    public String getNote(int channel){
        // Unlisted channels return "" rather than null, so createEntry uses its note-carrying
        // constructor for every AAR channel.
        String note = "";
        
        switch (channel){
            case 20: note = "CSX Railroad channels scanned: CSX Dispatch"; break;
            case 66: note = "CSX Railroad channels scanned: CSX Road Operations"; break;
            case 48: note = "NS Frequencies scanned: NS Dispatch"; break;
            case 56: note = "NS Frequencies scanned: NS Road Operations"; break;
            case 54: note = "NCDOT yard Operations in Raleigh"; break;
            default: break;
        }
        
        return note;
    }
}
