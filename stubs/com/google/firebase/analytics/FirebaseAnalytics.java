// Stand-in for Firebase Analytics: logs each event to the device log, as Analytics' debug logging does.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public static FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /**
     * This stub only writes the event to the device log. Firebase Analytics reports logged events
     * to its service.
     */
    public void a(String name, Bundle params) {
        Log.v("FA", "Logging event: " + name + ", " + params);
    }

    public static class Param {
        public static final String SCREEN_NAME = "screen_name";
        public static final String SCREEN_CLASS = "screen_class";
    }

    public static class Event {
        public static final String SCREEN_VIEW = "screen_view";
    }
}
