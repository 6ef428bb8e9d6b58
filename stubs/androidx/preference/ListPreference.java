// Stand-in for androidx.preference.ListPreference: entries l0, entry values m0, saved value n0.
package androidx.preference;

import android.content.SharedPreferences;

import java.util.Arrays;

public class ListPreference extends DialogPreference {
    public CharSequence[] l0;
    public CharSequence[] m0;
    public String n0;

    public ListPreference(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }

    public void C(CharSequence[] entries) { l0 = entries; }

    int index() { return Arrays.asList(m0).indexOf(n0); }

    @Override
    public CharSequence summary() { return index() < 0 ? summary : l0[index()]; }

    @Override
    protected void load(SharedPreferences preferences) { n0 = preferences.getString(D, (String) L); }

    @Override
    protected void store(SharedPreferences.Editor editor) { editor.putString(D, n0); }
}
