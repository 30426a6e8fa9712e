/*
 * Runs the app through its lifecycle on the Codename One display. init and start on the EDT must
 * show the Frequencies form with its two tabs and the LPD plan loaded. stop followed by start must
 * then show that same form object again.
 */
package nl.alderix.channel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.codename1.ui.Form;
import com.codename1.ui.Tabs;
import com.codename1.ui.spinner.Picker;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class FrequenciesTest {

    @Test
    public void startShowsTheFormOnceAndAgainAfterStop() {
        Ui.init();
        Frequencies app = new Frequencies();
        Ui.run(() -> {
            app.init(null);
            app.start();
        });
        Form form = Ui.form();
        assertEquals("Frequencies", form.getTitle());
        Tabs tabs = Ui.all(form, Tabs.class).get(0);
        assertEquals("Channel", tabs.getTabTitle(0));
        assertEquals("Frequency", tabs.getTabTitle(1));

        // The Channel tab opens on the middle plan, with that plan's range and channel list.
        List<Picker> pickers = Ui.all(form, Picker.class);
        assertEquals("LPD", pickers.get(0).getSelectedString());
        assertTrue(Ui.texts(form).contains("1 - 69"));
        String[] channels = pickers.get(1).getStrings();
        // One blank entry ahead of channels 1 to 69 gives 70 strings.
        assertEquals(70, channels.length);
        assertArrayEquals(new String[] {"   ", "1", "2"}, Arrays.copyOf(channels, 3));
        assertEquals("69", channels[69]);

        Ui.run(() -> {
            app.stop();
            app.start();
        });
        // stop saved the form that was showing, so start shows it again instead of building a new
        // one.
        assertSame(form, Ui.form());
    }
}
