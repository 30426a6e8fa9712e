/*
 * Contract for a channel plan: channel numbering, per-channel entries, nearest-channel search by
 * frequency, and its name via toString.
 */
package nl.alderix.channel;

public interface ChannelCatalog {
    int getChannelCount();

    FrequencyMatch findChannel(double frequency);

    ChannelData createEntry(int channel, int band);

    ChannelData getEntry(int channel);

    int[] getChannelLimits();

    int[] getChannelNumbers();

    @Override
    String toString();
}
