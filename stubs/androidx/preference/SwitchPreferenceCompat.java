// Stand-in for androidx.preference.SwitchPreferenceCompat: a saved switch, f0 checked.
package androidx.preference;

import android.content.SharedPreferences;

/**
 * w() ignores androidx's disableDependentsState, so dependents are always disabled when the switch
 * is off.
 */
public class SwitchPreferenceCompat extends Preference {
    public boolean f0;

    public SwitchPreferenceCompat(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }

    @Override
    public boolean w() { return !f0 || super.w(); }

    @Override
    protected void load(SharedPreferences preferences) { f0 = preferences.getBoolean(D, "true".equals(L)); }

    @Override
    protected void store(SharedPreferences.Editor editor) { editor.putBoolean(D, f0); }
}
