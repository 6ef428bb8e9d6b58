/*
 * Holds process-wide pieces: the network flag that PilotForegroundService checks before each feed
 * read, which starts false until a network is reported, and a FirebaseAnalytics accessor.
 */
package util;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class Utils {
    /** Follows the network through NetworkStateCallback. */
    public static volatile boolean isNetworkAvailable = false;

    public static FirebaseAnalytics getAnalytics(Context context) {
        return FirebaseAnalytics.getInstance(context);
    }
}
