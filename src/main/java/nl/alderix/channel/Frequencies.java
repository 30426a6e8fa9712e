package nl.alderix.channel;

import com.codename1.analytics.AnalyticsService;
import com.codename1.ui.Display;
import com.codename1.ui.Form;

/**
 * The app's start: the Codename One lifecycle class that the simulator and a phone call.
 */
public class Frequencies {
    /**
     * The form that was showing when the app stopped. A later start shows it again rather than
     * building a second screen.
     */
    private Form current;

    public void init(Object context) {
        AnalyticsService.init(new LogAnalyticsService());
    }

    public void start() {
        if (current != null) {
            current.show();
            return;
        }
        new FrequencyScreen().createForm(false);
    }

    public void stop() {
        current = Display.getInstance().getCurrent();
    }

    public void destroy() {
    }
}
