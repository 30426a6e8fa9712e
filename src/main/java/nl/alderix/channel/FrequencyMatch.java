package nl.alderix.channel;

/**
 * One result of a frequency search: the plan's name, the channel number as text, the matched
 * frequency text, the mode ("Ship", "Shore", "Ship/shore" or "") and whether it is exact.
 */
public class FrequencyMatch {
    private final String type;
    private final String channel;
    private final String frequency;
    private final String name;
    private final boolean exact;

    public FrequencyMatch(String type, String channel, String frequency, String name, boolean exact) {
        this.type = type;
        this.channel = channel;
        this.frequency = frequency;
        this.name = name;
        this.exact = exact;
    }

    public String getType() {
        return this.type;
    }

    public String getChannel() {
        return this.channel;
    }

    public String getFrequency() {
        return this.frequency;
    }

    public String getName() {
        return this.name;
    }

    public boolean isExact() {
        return this.exact;
    }
}
