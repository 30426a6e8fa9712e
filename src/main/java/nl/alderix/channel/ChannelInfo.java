/*
 * Immutable holder of a number, a name and an exact flag. FrequencyScreen gets one from
 * FrequencyBands.findChannel and shows the name in its frequency column.
 */
package nl.alderix.channel;

public class ChannelInfo {
    private final int number;
    private final String name;
    private final boolean exact;

    public ChannelInfo(int number, String name, boolean exact) {
        this.number = number;
        this.name = name;
        this.exact = exact;
    }

    public String getName() {
        return this.name;
    }

    public int getNumber() {
        return this.number;
    }

    public boolean isExact() {
        return this.exact;
    }
}
