package nl.alderix.channel;

import com.codename1.analytics.AnalyticsService;
import com.codename1.io.Log;

/**
 * Stand-in for the analytics service, which is not rebuilt: a visit is written to the Codename One
 * log and nothing goes over the network.
 */
public class LogAnalyticsService extends AnalyticsService {

    @Override
    protected void visitPage(String page, String referer) {
        Log.p("Analytics visit: " + page + " (referer: " + referer + ")");
    }
}
