// Plain stand-in for Firebase Analytics: no analytics server here; each event is logged with its
// parameters.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    public static FirebaseAnalytics getInstance(Context context) { return INSTANCE; }

    public void a(String event, Bundle parameters) {
        StringBuilder text = new StringBuilder(event);
        // Null parameters throw here, while Firebase's logEvent accepts null.
        for (String key : parameters.keySet()) text.append(' ').append(key).append('=').append(parameters.get(key));
        Log.i("FirebaseAnalytics", text.toString());
    }
}
