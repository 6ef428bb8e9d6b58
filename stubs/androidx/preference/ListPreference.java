// Stand-in for androidx.preference.ListPreference: one saved value chosen from a list.
package androidx.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;

import java.util.Arrays;

public class ListPreference extends DialogPreference {
    /** Entries, entry values and the value. */
    public CharSequence[] l0;
    public CharSequence[] m0;
    public String n0;

    public ListPreference(Context context, AttributeSet attrs) { super(context, attrs); }

    public void C(CharSequence[] entries) { l0 = entries; }

    int index() { return m0 == null ? -1 : Arrays.asList(m0).indexOf(n0); }

    @Override
    public CharSequence summary() { return index() < 0 ? summary : l0[index()]; }

    @Override
    protected void load(SharedPreferences preferences) { n0 = preferences.getString(D, (String) L); }

    @Override
    protected void store(SharedPreferences.Editor editor) { editor.putString(D, n0); }
}
