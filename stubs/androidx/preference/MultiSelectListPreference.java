// Stand-in for androidx.preference.MultiSelectListPreference: entries l0, entry values m0, saved
// chosen values n0.
package androidx.preference;

import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

public class MultiSelectListPreference extends DialogPreference {
    public CharSequence[] l0;
    public CharSequence[] m0;
    public Set<String> n0 = new HashSet<>();

    public MultiSelectListPreference(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }

    @Override
    protected void load(SharedPreferences preferences) { n0 = new HashSet<>(preferences.getStringSet(D, n0)); }

    @Override
    protected void store(SharedPreferences.Editor editor) { editor.putStringSet(D, n0); }
}
