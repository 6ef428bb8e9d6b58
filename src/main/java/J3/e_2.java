package J3;

import android.content.Context;
import android.content.Intent;

public final class e_2 {
    /** Starts a foreground service. */
    public static void o(Context context, Intent intent) {
        context.startForegroundService(intent);
    }
}
