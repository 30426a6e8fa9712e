package nl.alderix.channel;

import com.codename1.o.n;
import com.codename1.o.r;

/**
 * The app's start: the Codename One lifecycle class that the simulator and a phone call.
 */
public class Frequencies {
    /**
     * The form that was showing when the app stopped. A later start shows it again rather than
     * building a second screen.
     */
    private r current;

    public void init(Object context) {
    }

    public void start() {
        if (current != null) {
            current.bR();
            return;
        }
        new FrequencyScreen().createForm(false);
    }

    public void stop() {
        current = n.c().x();
    }

    public void destroy() {
    }
}
