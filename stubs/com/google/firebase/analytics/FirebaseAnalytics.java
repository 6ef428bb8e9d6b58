// Plain stand-in for Firebase Analytics: there is no analytics server here, so each event is
// written to the log with its parameters.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    /** Logs the event. */
    public void a(String event, Bundle parameters) {
        StringBuilder text = new StringBuilder(event);
        for (String key : parameters.keySet()) text.append(' ').append(key).append('=').append(parameters.get(key));
        Log.i("FirebaseAnalytics", text.toString());
    }
}
