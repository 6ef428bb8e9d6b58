// Stand-in for androidx's NotificationManagerCompat (shrunk name).
package G;

import android.app.NotificationManager;

public class J_2 {
    public final NotificationManager b;

    public J_2(android.content.Context context) { b = context.getSystemService(NotificationManager.class); }

    /** Cancels all notifications. */
    public void a() { b.cancelAll(); }
}
