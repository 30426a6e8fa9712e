/*
 * Drives a freshly built Frequencies form through the Ui helper and checks what each tab shows.
 * openForm finds the widgets by their position in layout order, so the tests depend on the order
 * of the pickers, fields and buttons. Actions run the app's listeners as a user would, and results
 * are read back as the run of texts a tab shows.
 */
package nl.alderix.channel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.codename1.io.Log;
import com.codename1.ui.Button;
import com.codename1.ui.Container;
import com.codename1.ui.Form;
import com.codename1.ui.RadioButton;
import com.codename1.ui.Tabs;
import com.codename1.ui.TextField;
import com.codename1.ui.layouts.BorderLayout;
import com.codename1.ui.spinner.Picker;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * Each job of the Frequencies form, on the real Codename One display.
 */
public class FrequencyScreenTest {
    private Form form;
    private Tabs tabs;
    private Container channelTab;
    private Container frequencyTab;
    private Picker typePicker;
    private Picker channelPicker;
    private Picker subchannelPicker;
    private TextField channelField;
    private TextField subchannelField;

    /**
     * Each test starts from a new, unpurchased form on the one display that Ui.init opens.
     */
    @Before
    public void openForm() {
        Ui.init();
        openForm(false);
    }

    /**
     * Takes the pickers as type, channel and subchannel, and the text fields as channel and
     * subchannel, in that layout order. A reordered form would make these lookups pick the wrong
     * widget.
     */
    private void openForm(boolean purchased) {
        Ui.run(() -> new FrequencyScreen().createForm(purchased));
        form = Ui.form();
        tabs = Ui.all(form, Tabs.class).get(0);
        channelTab = (Container) tabs.getTabComponentAt(0);
        frequencyTab = (Container) tabs.getTabComponentAt(1);
        List<Picker> pickers = Ui.all(channelTab, Picker.class);
        typePicker = pickers.get(0);
        channelPicker = pickers.get(1);
        subchannelPicker = pickers.get(2);
        List<TextField> fields = Ui.all(channelTab, TextField.class);
        channelField = fields.get(0);
        subchannelField = fields.get(1);
    }

    /** True when the texts shown in the container hold the given run of texts, in order. */
    private static boolean shows(Container container, String... run) {
        // indexOfSubList needs the texts to be adjacent, so a label must directly precede its
        // value.
        return Collections.indexOfSubList(Ui.texts(container), Arrays.asList(run)) >= 0;
    }

    @Test
    public void choosingAPlanShowsItsRangeAndChannels() {
        Ui.choose(typePicker, "CB");
        assertTrue(shows(channelTab, "1 - 40"));
        String[] channels = channelPicker.getStrings();
        // 41 strings: a blank first choice, then channels 1 to 40.
        assertEquals(41, channels.length);
        assertArrayEquals(new String[] {"   ", "1", "2"}, Arrays.copyOf(channels, 3));
        assertEquals("40", channels[40]);

        Ui.choose(typePicker, "Marine VHF");
        assertTrue(shows(channelTab, "0 - 88"));
    }

    @Test
    public void typedChannelShowsItsFrequencyOrAnError() {
        Ui.choose(typePicker, "CB");
        Ui.type(channelField, "9");
        assertTrue(shows(channelTab, "Frequency (MHz)", "27.065"));

        Ui.choose(typePicker, "Marine VHF");
        Ui.type(channelField, "16");
        // A marine channel shows separate ship and shore rows instead of one frequency row,
        // followed by its note.
        assertTrue(shows(channelTab, "Ship (MHz)", "156.800", "Shore (MHz)", "156.800"));
        assertTrue(shows(channelTab, "International Distress, Safety and Calling"));
        Ui.type(channelField, "6");
        assertTrue(shows(channelTab, "Ship (MHz)", "156.300", "Shore (MHz)", "156.300"));

        // 45 lies within 0 to 88 but has no entry, so the error dialog appears and the field is
        // emptied.
        Ui.type(channelField, "45");
        assertEquals("Not in range", Ui.dialog().get(0));
        assertEquals("", channelField.getText());

        Ui.type(channelField, "x");
        assertEquals("Only numeric values", Ui.dialog().get(0));
        assertEquals("", channelField.getText());
    }

    @Test
    public void pickedChannelFillsTheFieldAndShowsItsNote() {
        Ui.choose(typePicker, "CB UK");
        // Choosing from the picker writes the number into the field and updates the display just
        // as typing does.
        Ui.choose(channelPicker, "14");
        assertEquals("14", channelField.getText());
        assertTrue(shows(channelTab, "Frequency (MHz)", "27.73125"));
        assertTrue(shows(channelTab, "UK: Calling channel"));
    }

    @Test
    public void subchannelAddsItsToneOrRefusesOutOfRange() {
        Ui.choose(typePicker, "PMR");
        Ui.type(channelField, "3");
        Ui.type(subchannelField, "8");
        assertTrue(shows(channelTab, "Frequency (MHz)", "446.03125", "CTCSS / tone code (Hz)", "88.5"));

        // The blank choice clears the subchannel field and removes the tone row.
        Ui.choose(subchannelPicker, "   ");
        assertEquals("", subchannelField.getText());
        assertFalse(shows(channelTab, "CTCSS / tone code (Hz)"));
        Ui.choose(subchannelPicker, "8");
        assertTrue(shows(channelTab, "CTCSS / tone code (Hz)", "88.5"));

        Ui.type(subchannelField, "39");
        List<String> error = Ui.dialog();
        assertEquals("Not in range", error.get(0));
        // The message states the valid range of the 38 codes.
        assertTrue(error.toString().contains("between 1 and 38"));
    }

    @Test
    public void frequencySearchListsTheNearestChannels() {
        TextField searchField = Ui.all(frequencyTab, TextField.class).get(0);
        Button search = Ui.all(frequencyTab, Button.class).get(0);

        // A comma is taken as the decimal point. A named match shows its mode on a row of its own
        // in the frequency column, above the row with type, channel, frequency and Y for exact.
        Ui.type(searchField, "156,8");
        Ui.press(search);
        assertTrue(shows(frequencyTab, "Type", "Ch", "Freq (MHz)", "Exact",
                "", "", "Ship/shore", "", "Marine VHF", "16", "156.800", "Y"));

        Ui.type(searchField, "161.0");
        Ui.enter(searchField);
        // The unnamed AAR match comes before the marine match and its Shore row.
        assertTrue(shows(frequencyTab, "Exact", "AAR", "59", "160.995", "",
                "", "", "Shore", "", "Marine VHF", "7", "160.950", ""));
        assertFalse(shows(frequencyTab, "156.800"));

        Ui.type(searchField, "1000");
        Ui.press(search);
        assertTrue(shows(frequencyTab, "No results found"));

        Ui.type(searchField, "abc");
        Ui.press(search);
        assertEquals("Only numeric values", Ui.dialog().get(0));

        // An empty search clears the results without showing the no-results text.
        Ui.type(searchField, "");
        Ui.press(search);
        assertFalse(shows(frequencyTab, "No results found"));
        assertFalse(shows(frequencyTab, "Exact"));
    }

    @Test
    public void toneSearchFindsTheSubchannel() {
        // The tone field is the second text field in the tab, and its button is the second button.
        TextField toneField = Ui.all(frequencyTab, TextField.class).get(1);

        // Clearing the field after only a refused search has no results to remove.
        Ui.type(toneField, "abc");
        Ui.enter(toneField);
        assertEquals("Only numeric values", Ui.dialog().get(0));
        Ui.type(toneField, "");
        Ui.enter(toneField);

        Ui.type(toneField, "88.5");
        Ui.enter(toneField);
        assertTrue(shows(frequencyTab, "Ch", "Freq (MHz)", "Exact", "8", "88.5", "Y"));

        Ui.type(toneField, "90.5");
        Ui.press(Ui.all(frequencyTab, Button.class).get(1));
        // 90.5 lies nearer 91.5, so code 9 is shown with an empty Exact cell.
        assertTrue(shows(frequencyTab, "Exact", "9", "91.5", ""));

        Ui.type(toneField, "20");
        Ui.enter(toneField);
        assertTrue(shows(frequencyTab, "No results found"));
    }

    @Test
    public void orientationSwapsSideButtonsAndTabStrip() throws Exception {
        // Display.init opens a landscape window.
        assertEquals(null, Ui.edt(() -> tabs.getTabsContainer().getParent()));
        // In landscape the tab strip is detached and two radio buttons in the West region take its
        // place; pressing the second one selects tab 1.
        BorderLayout layout = (BorderLayout) form.getContentPane().getLayout();
        List<RadioButton> side = Ui.all((Container) layout.getWest(), RadioButton.class);
        assertEquals(2, side.size());
        assertEquals("Channel", side.get(0).getText());
        assertEquals("Frequency", side.get(1).getText());
        Ui.press(side.get(1));
        Ui.await(() -> tabs.getSelectedIndex() == 1);

        try {
            // In portrait the strip returns inside the Tabs and the West region is empty.
            Ui.resize(480, 800);
            assertEquals(tabs, Ui.edt(() -> tabs.getTabsContainer().getParent()));
            assertEquals(null, layout.getWest());
        } finally {
            // All screen tests share the display, so the landscape size is restored even when an
            // assertion fails.
            Ui.resize(800, 480);
        }
    }

    @Test
    public void shopBannerFallsBackToTextAndOpensTheStore() {
        StringBuilder log = new StringBuilder();
        // Replaces the log so the test can read what the app writes when the banner is pressed.
        Log.install(new Log() {
            @Override
            protected void print(String text, int level) {
                log.append(text).append('\n');
            }
        });
        // A purchased form shows the shop banner as text on both tabs.
        openForm(true);
        String banner = "Portofoons: Examplestore.example";
        assertTrue(shows(channelTab, banner));
        assertTrue(shows(frequencyTab, banner));

        // Every button whose text equals the banner is pressed, and the log must then hold the
        // click message.
        for (Button button : Ui.all(channelTab, Button.class)) {
            if (banner.equals(button.getText())) {
                Ui.press(button);
            }
        }
        assertTrue(log.toString().contains("Clicked on Examplestore"));
    }
}
