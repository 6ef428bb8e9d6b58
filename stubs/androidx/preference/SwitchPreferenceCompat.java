// Stand-in for androidx.preference.SwitchPreferenceCompat: a saved on/off switch.
package androidx.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;

public class SwitchPreferenceCompat extends Preference {
    /** Checked. */
    public boolean f0;

    public SwitchPreferenceCompat(Context context, AttributeSet attrs) { super(context, attrs); }

    @Override
    public boolean w() { return !f0 || super.w(); }

    @Override
    protected void load(SharedPreferences preferences) { f0 = preferences.getBoolean(D, "true".equals(L)); }

    @Override
    protected void store(SharedPreferences.Editor editor) { editor.putBoolean(D, f0); }
}
