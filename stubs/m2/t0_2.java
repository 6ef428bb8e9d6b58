// Stand-in for androidx.preference.PreferenceManager (shrunk name): the default SharedPreferences
// and the screen shown from them.
package m2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

public class t0_2 {
    private final Context context;
    /** While inflating: no commits, edits go to the pending editor f. */
    public boolean c;
    public SharedPreferences.Editor f;
    public androidx.preference.PreferenceScreen g;
    /** Takes message 1 to redraw the screen. */
    public Handler redraw;

    public t0_2(Context context) { this.context = context; }

    public static SharedPreferences a(Context context) { return context.getSharedPreferences(b(context), Context.MODE_PRIVATE); }

    public static String b(Context context) { return context.getPackageName() + "_preferences"; }

    public SharedPreferences e() { return a(context); }

    /** The editor to save a value with. */
    public SharedPreferences.Editor d() {
        if (!c) return e().edit();
        if (f == null) f = e().edit();
        return f;
    }
}
