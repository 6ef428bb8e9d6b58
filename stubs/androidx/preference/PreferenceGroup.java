// Stand-in for androidx.preference.PreferenceGroup: a preference holding others.
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

import m2.t0_2;

public class PreferenceGroup extends Preference {
    public final List<Preference> children = new ArrayList<>();

    public PreferenceGroup(Context context, AttributeSet attrs) { super(context, attrs); }

    /** Finds the preference with this key among the children, at any depth. */
    public Preference z(String key) {
        for (Preference child : children) {
            if (key.equals(child.D)) return child;
            if (child instanceof PreferenceGroup) {
                Preference found = ((PreferenceGroup) child).z(key);
                if (found != null) return found;
            }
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
