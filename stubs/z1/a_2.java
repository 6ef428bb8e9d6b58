// Plain stand-in for the ads SDK's InterstitialAd under its shrunk name: there is no ad network
// here, so a load hands a placeholder ad to the callback on the main looper (or fails without a
// network), and showing it is logged.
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
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean online = connectivity.getActiveNetwork() != null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (online) callback.onAdLoaded(new a_2(unitId));
            else callback.onAdFailedToLoad("No network");
        });
    }

    /** Sets the full-screen content callback; null clears it. */
    public void b(Object callback) { fullScreenContentCallback = callback; }

    public void c(Activity activity) {
        Log.i("InterstitialAd", "Showing ad " + unitId + " over " + activity.getClass().getSimpleName());
    }
}
