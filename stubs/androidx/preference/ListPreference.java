// Stand-in for androidx.preference.ListPreference: entries l0, entry values m0, saved value n0.
package androidx.preference;

import android.content.SharedPreferences;

public class ListPreference extends DialogPreference {
    public CharSequence[] l0;
    public CharSequence[] m0;
    public String n0;

    public ListPreference(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }

    public void C(CharSequence[] entries) { l0 = entries; }

    @Override
    protected void load(SharedPreferences preferences) { n0 = preferences.getString(D, (String) L); }

    @Override
    protected void store(SharedPreferences.Editor editor) { editor.putString(D, n0); }
}
