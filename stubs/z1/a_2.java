// Plain stand-in for the ads SDK's InterstitialAd (shrunk name): no ad network here; a load hands
// a placeholder ad to the callback on the main looper (fails with no network), showing is logged.
package z1;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class a_2 {
    private final String unitId;
    private Object fullScreenContentCallback;

    private a_2(String unitId) { this.unitId = unitId; }

    public static void a(Context context, String unitId, o1.d_2 request, InterstitialAdLoadCallback callback) {
        boolean online = context.getSystemService(ConnectivityManager.class).getActiveNetwork() != null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (online) callback.onAdLoaded(new a_2(unitId));
            else callback.onAdFailedToLoad("No network");
        });
    }

    /** Sets the full-screen content callback; null clears it. */
    public void b(Object callback) { fullScreenContentCallback = callback; }

    /**
     * Only logs; the stored callback never hears of show or dismiss.
     */
    public void c(Activity activity) { Log.i("InterstitialAd", "Showing ad " + unitId + " over " + activity.getLocalClassName()); }
}
