// Stand-in for androidx.preference.PreferenceGroup: a preference holding others.
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;

import m2.t0_2;

/**
 * z looks only at the children, at any depth, and never at the group's own key, unlike androidx's
 * findPreference, which returns the group itself when its key matches.
 */
public class PreferenceGroup extends Preference {
    public final ArrayList<Preference> children = new ArrayList<>();

    public PreferenceGroup(Context context, AttributeSet attrs) { super(context, attrs); }

    /** Finds a preference by key at any depth. */
    public Preference z(String key) {
        for (Preference child : children) {
            Preference found = key.equals(child.D) ? child : child instanceof PreferenceGroup ? ((PreferenceGroup) child).z(key) : null;
            if (found != null) return found;
        }
        return null;
    }

    @Override
    public void k(t0_2 manager) {
        super.k(manager);
        for (Preference child : children) child.k(manager);
        for (Preference child : children) {
            Preference dependency = child.dependency == null ? null : z(child.dependency);
            if (dependency != null) {
                dependency.dependents.add(child);
                child.dependencyDisabled = dependency.w();
            }
        }
    }

    @Override
    public void n() {
        super.n();
        for (Preference child : children) child.n();
    }
}
