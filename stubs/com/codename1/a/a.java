package com.codename1.a;

import com.codename1.io.Log;

/**
 * Stand-in for the renamed Codename One class AnalyticsService. The analytics service is not
 * rebuilt: a visit is written to the Codename One log and nothing goes over the network.
 */
public class a {

    public static void b(String page, String referer) {
        Log.p("Analytics visit: " + page + " (referer: " + referer + ")");
    }
}
