// Stand-in for androidx's LocalBroadcastManager (shrunk name): broadcasts inside the app, delivered
// on the main looper to the receivers registered then.
package m0;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * c checks only the intent's action, not its data or categories as androidx's
 * LocalBroadcastManager does, and reads the receiver list when the post runs rather than when the
 * broadcast is sent.
 */
public class b_2 {
    private static b_2 instance;
    private final Context context;
    private final Map<BroadcastReceiver, IntentFilter> receivers = new ConcurrentHashMap<>();

    private b_2(Context context) { this.context = context; }

    public static synchronized b_2 a(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) instance = new b_2(app);
        return instance;
    }

    public void b(BroadcastReceiver receiver, IntentFilter filter) { receivers.put(receiver, filter); }

    public void d(BroadcastReceiver receiver) { receivers.remove(receiver); }

    public void c(Intent intent) {
        new Handler(Looper.getMainLooper()).post(() -> receivers.forEach((receiver, filter) -> {
            if (filter.hasAction(intent.getAction())) receiver.onReceive(context, intent);
        }));
    }
}
