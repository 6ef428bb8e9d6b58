// Stand-in for androidx's LocalBroadcastManager under its shrunk name: broadcasts inside the app,
// delivered on the main looper to the receivers registered at that time.
package m0;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.Map;

public class b_2 {
    private static b_2 instance;
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<BroadcastReceiver, IntentFilter> receivers = new LinkedHashMap<>();

    private b_2(Context context) { this.context = context; }

    public static synchronized b_2 a(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) instance = new b_2(context.getApplicationContext());
        return instance;
    }

    public synchronized void b(BroadcastReceiver receiver, IntentFilter filter) { receivers.put(receiver, filter); }

    public synchronized void d(BroadcastReceiver receiver) { receivers.remove(receiver); }

    /** Sends the intent to each receiver whose filter takes its action. */
    public void c(Intent intent) {
        main.post(() -> {
            Map<BroadcastReceiver, IntentFilter> now;
            synchronized (this) { now = new LinkedHashMap<>(receivers); }
            for (Map.Entry<BroadcastReceiver, IntentFilter> entry : now.entrySet()) {
                if (entry.getValue().hasAction(intent.getAction())) entry.getKey().onReceive(context, intent);
            }
        });
    }
}
