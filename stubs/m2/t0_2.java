// Stand-in for androidx.preference.PreferenceManager under its shrunk name: the default
// SharedPreferences and the screen shown from them.
package m2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import androidx.preference.PreferenceScreen;

public class t0_2 {
    private final Context context;
    /** No commits while the screen is inflated: edits go to the pending editor f. */
    public boolean c;
    public SharedPreferences.Editor f;
    /** The current screen. */
    public PreferenceScreen g;
    /** Where a redraw of the screen is asked for (message 1). */
    public Handler redraw;

    public t0_2(Context context) { this.context = context; }

    public static SharedPreferences a(Context context) {
        return context.getSharedPreferences(b(context), Context.MODE_PRIVATE);
    }

    public static String b(Context context) { return context.getPackageName() + "_preferences"; }

    public SharedPreferences e() { return a(context); }

    /** The editor to save a value with. */
    public SharedPreferences.Editor d() {
        if (!c) return e().edit();
        if (f == null) f = e().edit();
        return f;
    }
}
