/*
 * Base class for channel plans: subclasses supply the channel count, a frequency string per
 * channel and a tolerance, and the methods here build the numbering, the entries and the frequency
 * search on top of them. By default channels run from 1 to the count. Subclasses that number
 * differently override getChannelNumbers and getChannelLimits together. findChannel widens the
 * range spanned by the first and last listed channels by the tolerance, then scans every channel's
 * entry for the smallest difference. Frequencies are kept as decimal strings and parsed with
 * Double.parseDouble only when compared.
 */
package nl.alderix.channel;

public abstract class ChannelPlan{
    public abstract int getChannelCount();
    public abstract String getFrequency(int channel);
    public abstract double getTolerance();
    
    /**
     * Takes the first and last entries of getChannelNumbers, so for AAR (channels 2 to 97) the
     * range is 159.810 to 161.565; an empty frequency string here makes parseDouble throw
     * NumberFormatException.
     */
    public double[] getFrequencyRange(){
        return new double[]{
            Double.parseDouble(getFrequency(getChannelNumbers()[0])), 
            Double.parseDouble(getFrequency(getChannelNumbers()[getChannelCount()-1]))
        };
    }

    public int[] getChannelLimits(){
        return new int[]{1, getChannelCount()};
    }
    
    public int[] getChannelNumbers(){
        int[] c = new int[getChannelCount()];
        for(int i = 0; i < getChannelCount(); i++){
            c[i] = i+1;
        }
        return c;
    }
    
    /**
     * Band -1 means no band name is looked up.
     */
    public ChannelData getEntry(int channel){
        return createEntry(channel, -1);
    }
    
    /**
     * getNote picks the constructor: null (the default here) gives the four-argument form, and any
     * other value, including "", is passed as a fifth argument.
     */
    public ChannelData createEntry(int channel, int band){
        String bandStr = "";
        if(band != -1){
            bandStr = FrequencyBands.getBandName(band);
        }
        String freq = getFrequency(channel);
        return (getNote(channel) == null) ?
            new ChannelData("", "", freq, bandStr) :
            new ChannelData("", "", freq, bandStr, getNote(channel));
    }

    public String getNote(int channel){
        return null;
    }
    
    /*
     * Finds the channel closest to the given frequency, or null when the
     * frequency lies outside this plan's range widened by its tolerance.
     */
    public FrequencyMatch findChannel(double frequency) {
        int cWinner = 0;
        boolean perfect = false;
        // fWinner starts at a large sentinel so the first channel with a usable entry always wins
        // the first comparison.
        double fWinner = 999999.9, fDiff, fRange[], fMin, fMax;
        String mode = "", freq = "", winMode = "", winFreq = "";
        ChannelData entry;

        fRange = getFrequencyRange();
        // Example: AAR with tolerance 0.3 accepts 159.51 to 161.865; anything outside returns null
        // before any entry is built.
        fMin = fRange[0] - getTolerance();
        fMax = fRange[1] + getTolerance();
        if (frequency < fMin || frequency > fMax) {
            return null;
        } else {
            for (int channel : getChannelNumbers()) {
                mode = "";
                entry = getEntry(channel);
                // Entries whose three strings are all empty are skipped.
                if (!"".equals(entry.getFrequency()) || !"".equals(entry.getShip()) || !"".equals(entry.getShore())) {
                    if (!"".equals(entry.getFrequency())) {
                        fDiff = Math.abs(frequency - Double.parseDouble(entry.getFrequency()));
                        freq = entry.getFrequency();
                    } else {
                        // This branch is reached only with an empty frequency, so equal ship and
                        // shore strings here are both non-empty.
                        if (entry.getShore().equals(entry.getShip())) {
                            fDiff = Math.abs(frequency - Double.parseDouble(entry.getShip()));
                            freq = entry.getShip();
                            mode = "Ship/shore";
                        } else if (!"".equals(entry.getShip()) && !"".equals(entry.getShore())) {
                            fDiff = Math.abs(frequency - Double.parseDouble(entry.getShip()));
                            double fDiffR = Math.abs(frequency - Double.parseDouble(entry.getShore()));
                            // On an equal distance the shore frequency is chosen.
                            if (fDiff < fDiffR) {
                                mode = "Ship";
                                freq = entry.getShip();
                            } else {
                                fDiff = fDiffR;
                                mode = "Shore";
                                freq = entry.getShore();
                            }
                        } else if (!"".equals(entry.getShip())) {
                            fDiff = Math.abs(frequency - Double.parseDouble(entry.getShip()));
                            mode = "Ship";
                            freq = entry.getShip();
                        } else {
                            fDiff = Math.abs(frequency - Double.parseDouble(entry.getShore()));
                            mode = "Shore";
                            freq = entry.getShore();
                        }
                    }
                    // Strict less-than keeps the earlier channel on ties; a difference under 1e-6
                    // counts as exact, sets perfect and stops the scan.
                    if (fDiff < fWinner) {
                        cWinner = channel;
                        fWinner = fDiff;
                        winFreq = freq;
                        winMode = mode;
                        if(fDiff < 0.000001){
                            perfect = true;
                            break;
                        }
                    }

                }
            }

            // If no entry had a non-empty string, the channel is "0" and the frequency is empty;
            // the plan's toString names the plan.
            return new FrequencyMatch(this.toString(), "" + cWinner, winFreq, winMode, perfect);
        }
    }
}
