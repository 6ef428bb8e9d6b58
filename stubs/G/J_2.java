// Stand-in for androidx's NotificationManagerCompat under its shrunk name.
package G;

import android.app.NotificationManager;
import android.content.Context;

public class J_2 {
    public final NotificationManager b;

    public J_2(Context context) { b = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE); }

    /** Cancels all of the app's notifications. */
    public void a() { b.cancelAll(); }
}
