/*
 * Checks how ChannelPlanRegistry finds plans by exact name and by frequency, and how
 * FrequencyScreen puts matches that have a mode name after those without one. The plans are set up
 * once for the class. Each test then calls the static registry methods or a fresh screen and
 * compares the plans and lists returned.
 */
package nl.alderix.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import nl.alderix.channel.plan.CbUkPlan;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

public class ChannelPlanRegistryTest {

    @BeforeClass
    public static void fillPlans() {
        ChannelPlanRegistry.getPlans();
    }

    @Test
    public void findPlanMatchesTheExactName() {
        assertTrue(ChannelPlanRegistry.findPlan("CB UK") instanceof CbUkPlan);
        // Names must match exactly, so another case or a trailing space gives null.
        assertNull(ChannelPlanRegistry.findPlan("cb uk"));
        assertNull(ChannelPlanRegistry.findPlan("CB UK "));
    }

    @Test
    public void findChannelsLeavesOutPlansWhoseRangeMissesTheFrequency() {
        // Each new screen asks for the plans again; no plan may then be listed twice.
        ChannelPlanRegistry.getPlans();
        ArrayList<FrequencyMatch> cb = ChannelPlanRegistry.findChannels(27.065);
        // A single match at 27.065 MHz shows that asking for the plans a second time added no copy
        // of the CB plan.
        assertEquals(1, cb.size());
        assertEquals("CB 9", cb.get(0).getType() + " " + cb.get(0).getChannel());
        ArrayList<FrequencyMatch> both = ChannelPlanRegistry.findChannels(161.0);
        // 161.0 MHz lies in both the AAR and the marine VHF range, and AAR comes first.
        assertEquals("AAR", both.get(0).getType());
        assertEquals("Marine VHF", both.get(1).getType());
        assertTrue(ChannelPlanRegistry.findChannels(1000).isEmpty());
    }

    @Test
    public void namedMatchesGoLastInTheirOrder() {
        FrequencyMatch a = new FrequencyMatch("A", "1", "1.0", "Ship", false);
        FrequencyMatch b = new FrequencyMatch("B", "2", "2.0", "", false);
        FrequencyMatch c = new FrequencyMatch("C", "3", "3.0", "Shore", false);
        FrequencyMatch d = new FrequencyMatch("D", "4", "4.0", null, false);
        ArrayList<FrequencyMatch> matches = new ArrayList<>(Arrays.asList(a, b, c, d));
        FrequencyScreen screen = new FrequencyScreen();
        // b and d have an empty or null name and stay ahead of a and c in their own order, so
        // countNamed gives 2.
        assertEquals(Arrays.asList(b, d, a, c), screen.sortNamedLast(matches));
        assertEquals(2, screen.countNamed(matches));
        assertTrue(screen.sortNamedLast(new ArrayList<>()).isEmpty());
    }
}
