/*
 * Checks the CTCSS table: code to tone text, nearest-tone lookup and the 5 Hz margin beyond both
 * ends.
 */
package nl.alderix.channel;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FrequencyBandsTest {

    private static String found(double tone) {
        ChannelInfo info = FrequencyBands.findChannel(tone);
        return info.getNumber() + " " + info.getName() + " " + info.isExact();
    }

    @Test
    public void bandNamesAreTheThirtyEightTones() {
        assertEquals(38, FrequencyBands.getChannelCount());
        assertEquals("67.0", FrequencyBands.getBandName(1));
        assertEquals("88.5", FrequencyBands.getBandName(8));
        assertEquals("100.0", FrequencyBands.getBandName(12));
        assertEquals("250.3", FrequencyBands.getBandName(38));
        assertEquals("", FrequencyBands.getBandName(0));
        assertEquals("", FrequencyBands.getBandName(39));
    }

    @Test
    public void findChannelTakesTheNearestToneAndTheLowerCodeOnATie() {
        assertEquals("8 88.5 true", found(88.5));
        // 90.5 is 2.0 above 88.5 and 1.0 below 91.5, so code 9 wins.
        assertEquals("9 91.5 false", found(90.5));
        // 90.0 is 1.5 from both tones, and the tie keeps the lower code, 8.
        assertEquals("8 88.5 false", found(90.0));
    }

    @Test
    public void findChannelMatchesNothingFiveHertzBeyondTheTones() {
        // 62.0 is exactly 5 below 67.0 and still matches, while 61.9 gives number 0 and an empty
        // name.
        assertEquals("1 67.0 false", found(62.0));
        assertEquals("0  false", found(61.9));
        assertEquals("38 250.3 false", found(255.3));
        assertEquals("0  false", found(255.4));
    }
}
