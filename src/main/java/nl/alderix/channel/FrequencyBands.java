package nl.alderix.channel;

/**
 * The 38 CTCSS subchannels. Code n is the n-th standard tone in Hz.
 */
public class FrequencyBands {
    private static final double[] tones = {
        67.0, 71.9, 74.4, 77.0, 79.7, 82.5, 85.4, 88.5, 91.5, 94.8, 97.4, 100.0, 103.5, 107.2,
        110.9, 114.8, 118.8, 123.0, 127.3, 131.8, 136.5, 141.3, 146.2, 151.4, 156.7, 162.2, 167.9,
        173.8, 179.9, 186.2, 192.8, 203.5, 210.7, 218.1, 225.7, 233.6, 241.8, 250.3
    };
    /**
     * A tone further than this many Hz below the lowest or above the highest matches nothing.
     */
    private static final double tolerance = 5;

    public static int getChannelCount() {
        return tones.length;
    }

    /**
     * The tone of a code as text, so 8 gives "88.5". Codes outside 1 to 38 give "".
     */
    public static String getBandName(int band) {
        return (band >= 1 && band <= tones.length) ? Double.toString(tones[band - 1]) : "";
    }

    /**
     * The code whose tone lies nearest; a tie keeps the lower code. Differences under 0.000001
     * count as exact, as in ChannelPlan. Outside the widened range the result has number 0.
     */
    public static ChannelInfo findChannel(double tone) {
        if (tone < tones[0] - tolerance || tone > tones[tones.length - 1] + tolerance) {
            return new ChannelInfo(0, "", false);
        }
        int winner = 1;
        for (int code = 2; code <= tones.length; code++) {
            if (Math.abs(tone - tones[code - 1]) < Math.abs(tone - tones[winner - 1])) {
                winner = code;
            }
        }
        return new ChannelInfo(winner, getBandName(winner), Math.abs(tone - tones[winner - 1]) < 0.000001);
    }
}
