/*
 * Checks the nearest-channel search of ChannelPlan and the numbering, frequency text, notes and
 * tones of the concrete plans. Small plans built by the plan helper over hand-made ChannelData pin
 * down the search rules: the range widened by the tolerance, the nearest channel winning, ties
 * keeping the earlier channel, and the ship, shore or both modes. The real plans are then compared
 * against fixed tables of counts, limits and frequency strings.
 */
package nl.alderix.channel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import nl.alderix.channel.plan.AarPlan;
import nl.alderix.channel.plan.CbPlan;
import nl.alderix.channel.plan.CbUkPlan;
import nl.alderix.channel.plan.FrsGmrsPlan;
import nl.alderix.channel.plan.FrsPlan;
import nl.alderix.channel.plan.KdrPlan;
import nl.alderix.channel.plan.Lpd8Plan;
import nl.alderix.channel.plan.LpdPlan;
import nl.alderix.channel.plan.MarineVhfChannels;
import nl.alderix.channel.plan.PmrChannels;
import nl.alderix.channel.plan.PrsChannels;
import nl.alderix.channel.plan.UhfChannels;

import org.junit.Test;

public class ChannelPlanTest {

    /** A plan over fixed entries in 100 to 110 MHz with a 1 MHz tolerance. */
    private static ChannelPlan plan(ChannelData... entries) {
        // The anonymous plan answers getEntry from the array and returns an empty frequency text
        // for every channel.
        return new ChannelPlan() {
            public int getChannelCount() {
                return entries.length;
            }

            public String getFrequency(int channel) {
                return "";
            }

            public double getTolerance() {
                return 1;
            }

            public double[] getFrequencyRange() {
                return new double[] {100, 110};
            }

            // Channel numbers start at 1, so channel n reads entries[n - 1].
            public ChannelData getEntry(int channel) {
                return entries[channel - 1];
            }
        };
    }

    /**
     * Fills only the first two ChannelData arguments, the ship and shore texts, and leaves the
     * last two empty.
     */
    private static ChannelData maritime(String ship, String shore) {
        return new ChannelData(ship, shore, "", "");
    }

    private static String found(ChannelPlan plan, double frequency) {
        FrequencyMatch m = plan.findChannel(frequency);
        // Joins channel, frequency, mode and exactness with spaces, so an empty mode shows as two
        // spaces in a row.
        return m.getChannel() + " " + m.getFrequency() + " " + m.getName() + " " + m.isExact();
    }

    @Test
    public void findChannelOnlyWithinTheRangeWidenedByTheTolerance() {
        CbPlan cb = new CbPlan();
        // Outside the widened range the search returns null, not a match numbered 0.
        assertNull(cb.findChannel(26.66));
        assertNull(cb.findChannel(27.71));
        // 26.67 MHz lies below channel 1 at 26.965 but within the tolerance, so it still matches;
        // a CB entry has no mode.
        assertEquals("1 26.965  false", found(cb, 26.67));
        assertEquals("CB", cb.findChannel(26.67).getType());
    }

    @Test
    public void findChannelTakesTheNearestAndStopsAtAnExactOne() {
        CbPlan cb = new CbPlan();
        // 27.066 is 0.001 from channel 9, so the match is near but not exact.
        assertEquals("9 27.065  false", found(cb, 27.066));
        assertEquals("9 27.065  true", found(cb, 27.065));
        // Channel 23 lies above 24 and 25 and is still found.
        assertEquals("23 27.255  false", found(cb, 27.254));
    }

    @Test
    public void findChannelReportsShipShoreAndBothModes() {
        assertEquals("1 100.0 Ship/shore false", found(plan(maritime("100.0", "100.0")), 100.2));
        ChannelPlan duplex = plan(maritime("101.0", "105.0"));
        // 101.5 is 0.5 from the ship frequency and 3.5 from the shore one, so Ship wins.
        assertEquals("1 101.0 Ship false", found(duplex, 101.5));
        assertEquals("1 105.0 Shore false", found(duplex, 104.0));
        // 103.0 is 2.0 from both sides, and the tie goes to Shore.
        assertEquals("1 105.0 Shore false", found(duplex, 103.0));
        // When one side is empty, only the other side is compared.
        assertEquals("1 102.0 Ship true", found(plan(maritime("102.0", "")), 102.0));
        assertEquals("1 102.0 Shore true", found(plan(maritime("", "102.0")), 102.0));
        // A direct frequency takes precedence and has no mode.
        assertEquals("1 108.0  false", found(plan(new ChannelData("101.0", "105.0", "108.0", "")), 101.0));
    }

    @Test
    public void findChannelSkipsEmptyEntriesAndKeepsTheEarlierChannelOnATie() {
        ChannelData empty = new ChannelData("", "", "0", "");
        ChannelData low = new ChannelData("", "", "100.0", "");
        ChannelData high = new ChannelData("", "", "101.0", "");
        // 100.5 is 0.5 from both channel 2 and channel 3, and the earlier one, 2, is kept.
        assertEquals("2 100.0  false", found(plan(empty, low, high), 100.5));
        // Within the range but with only skipped entries, the result is channel 0 with empty
        // texts, not null.
        assertEquals("0   false", found(plan(empty), 105));
    }

    @Test
    public void plansNumberTheirChannelsAsTheirLimitsSay() {
        // Each plan must list exactly count numbers running from 1 to count, with limits {1,
        // count}; toString names the plan in a failure message.
        ChannelPlan[] plans = {new CbPlan(), new CbUkPlan(), new FrsPlan(), new FrsGmrsPlan(),
            new KdrPlan(), new LpdPlan(), new Lpd8Plan(), new PmrChannels(), new PrsChannels(),
            new UhfChannels()};
        int[] counts = {40, 40, 14, 22, 8, 69, 8, 8, 40, 80};
        for (int i = 0; i < plans.length; i++) {
            int[] numbers = plans[i].getChannelNumbers();
            assertEquals(plans[i].toString(), counts[i], numbers.length);
            assertEquals(1, numbers[0]);
            assertEquals(counts[i], numbers[counts[i] - 1]);
            assertArrayEquals(new int[] {1, counts[i]}, plans[i].getChannelLimits());
        }
        AarPlan aar = new AarPlan();
        // AAR starts at channel 2: index 0 holds 2 and index 95 holds 97, which makes 96 channels.
        assertEquals(2, aar.getChannelNumbers()[0]);
        assertEquals(97, aar.getChannelNumbers()[95]);
        assertArrayEquals(new int[] {2, 97}, aar.getChannelLimits());

        MarineVhfChannels marine = new MarineVhfChannels();
        int[] numbers = marine.getChannelNumbers();
        // Marine VHF has 59 numbers within limits 0 to 88, and from index 29 to index 30 the
        // numbering jumps from 31 to 60.
        assertEquals(59, numbers.length);
        assertArrayEquals(new int[] {0, 88}, marine.getChannelLimits());
        assertEquals(31, numbers[29]);
        assertEquals(60, numbers[30]);
    }

    @Test
    public void plansGiveTheFrequencyTextTheirCommentsState() {
        // The texts are compared as strings, so the digits each plan prints matter. LPD gives
        // "433.075" for channel 1 but "433.1" for channel 2, and UHF channel 62 gives "" although
        // it lies within its limits.
        Object[][] cases = {
            {new AarPlan(), 2, "159.810"}, {new AarPlan(), 5, "160.185"}, {new AarPlan(), 10, "160.260"},
            {new AarPlan(), 97, "161.565"}, {new CbPlan(), 40, "27.405"}, {new CbUkPlan(), 1, "27.60125"},
            {new CbUkPlan(), 40, "27.99125"}, {new FrsPlan(), 7, "462.7125"}, {new FrsPlan(), 8, "467.5625"},
            {new FrsGmrsPlan(), 1, "462.5625"}, {new FrsGmrsPlan(), 15, "462.5500"},
            {new FrsGmrsPlan(), 22, "462.7250"}, {new KdrPlan(), 8, "444.975"}, {new LpdPlan(), 1, "433.075"},
            {new LpdPlan(), 2, "433.1"}, {new LpdPlan(), 69, "434.775"}, {new Lpd8Plan(), 8, "433.800"},
            {new PmrChannels(), 1, "446.00625"}, {new PmrChannels(), 8, "446.09375"},
            {new PrsChannels(), 1, "476.425"}, {new PrsChannels(), 40, "477.400"},
            {new UhfChannels(), 1, "476.4250"}, {new UhfChannels(), 41, "476.4375"},
            {new UhfChannels(), 62, ""}, {new UhfChannels(), 64, "477.0125"}, {new UhfChannels(), 80, "477.4125"},
        };
        for (Object[] c : cases) {
            ChannelPlan plan = (ChannelPlan) c[0];
            assertEquals(plan + " " + c[1], c[2], plan.getFrequency((Integer) c[1]));
            int[] limits = plan.getChannelLimits();
            // One below the lower limit and one above the upper limit both give an empty text.
            assertEquals("", plan.getFrequency(limits[0] - 1));
            assertEquals("", plan.getFrequency(limits[1] + 1));
        }
        ChannelData ch60 = new MarineVhfChannels().getEntry(60);
        // Channel 60 has different ship and shore frequencies.
        assertEquals("156.025 160.625", ch60.getShip() + " " + ch60.getShore());
        assertEquals("156.800", new MarineVhfChannels().getEntry(16).getShip());
        // The range is compared with zero delta, so it must be exactly 156.0 to 162.15.
        assertArrayEquals(new double[] {156.0, 162.15}, new MarineVhfChannels().getFrequencyRange(), 0);
    }

    @Test
    public void entriesCarryTheNoteAndTheToneOfTheSubchannel() {
        assertEquals("UK: Calling channel", new CbUkPlan().getEntry(14).getComment());
        assertEquals("", new CbUkPlan().getEntry(1).getComment());
        // Subchannel code 8 gives the tone text "88.5" from FrequencyBands, and the comment stays
        // empty.
        ChannelData cb = new CbPlan().createEntry(9, 8);
        assertEquals("27.065 88.5 ", cb.getFrequency() + " " + cb.getTone() + " " + cb.getComment());
        // Code -1 leaves the tone empty.
        assertEquals("", new CbPlan().createEntry(9, -1).getTone());
        // A channel the table lacks still carries the tone, and nothing else.
        ChannelData none = new MarineVhfChannels().createEntry(45, 8);
        assertEquals("  88.5", none.getShip() + none.getShore() + " " + none.getFrequency() + " " + none.getTone());
    }
}
