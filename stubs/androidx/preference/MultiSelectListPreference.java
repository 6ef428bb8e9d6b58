// Stand-in for androidx.preference.MultiSelectListPreference: a saved set chosen from a list.
package androidx.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;

import java.util.HashSet;
import java.util.Set;

public class MultiSelectListPreference extends DialogPreference {
    /** Entries, entry values and the chosen values. */
    public CharSequence[] l0;
    public CharSequence[] m0;
    public Set<String> n0 = new HashSet<>();

    public MultiSelectListPreference(Context context, AttributeSet attrs) { super(context, attrs); }

    @Override
    protected void load(SharedPreferences preferences) { n0 = new HashSet<>(preferences.getStringSet(D, n0)); }

    @Override
    protected void store(SharedPreferences.Editor editor) { editor.putStringSet(D, n0); }
}
