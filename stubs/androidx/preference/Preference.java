// Stand-in for androidx.preference.Preference under its shrunk member names: one item of a
// preference screen, with its key, title, summary, enabled state and saved value.
package androidx.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

import m2.t0_2;

public class Preference {
    static final String ANDROID = "http://schemas.android.com/apk/res/android";

    /** The key. */
    public String D;
    /** Enabled. */
    public boolean H = true;
    /** The default value, as android:defaultValue gives it. */
    public Object L;
    /** The manager, while attached. */
    public t0_2 u;
    public CharSequence title;
    public CharSequence summary;
    final String dependency;
    final List<Preference> dependents = new ArrayList<>();
    boolean dependencyDisabled;

    public Preference(Context context, AttributeSet attrs) {
        D = attrs.getAttributeValue(ANDROID, "key");
        title = text(context, attrs, "title");
        summary = text(context, attrs, "summary");
        L = attrs.getAttributeValue(ANDROID, "defaultValue");
        dependency = attrs.getAttributeValue(ANDROID, "dependency");
    }

    static CharSequence text(Context context, AttributeSet attrs, String name) {
        int id = attrs.getAttributeResourceValue(ANDROID, name, 0);
        return id != 0 ? context.getText(id) : attrs.getAttributeValue(ANDROID, name);
    }

    public boolean isEnabled() { return H && !dependencyDisabled; }

    public CharSequence summary() { return summary; }

    /** Redraws this preference on its screen. */
    public void h() {
        if (u != null && u.redraw != null && !u.redraw.hasMessages(1)) u.redraw.sendEmptyMessage(1);
    }

    /** Tells the dependents whether they are to be disabled. */
    public void i(boolean disableDependents) {
        for (Preference dependent : dependents) {
            if (dependent.dependencyDisabled != disableDependents) {
                dependent.dependencyDisabled = disableDependents;
                dependent.i(dependent.w());
                dependent.h();
            }
        }
    }

    /** Should the dependents be disabled. */
    public boolean w() { return !isEnabled(); }

    /** Attaches to the manager: loads the saved value, or saves the default one. */
    public void k(t0_2 manager) {
        u = manager;
        if (D == null) return;
        SharedPreferences preferences = manager.e();
        boolean saved = preferences.contains(D);
        load(preferences);
        if (!saved && L != null) persist();
    }

    /** Detaches from the manager. */
    public void n() { u = null; }

    protected void load(SharedPreferences preferences) {}

    protected void store(SharedPreferences.Editor editor) {}

    /** Saves the value (through the pending editor while the screen is inflated) and redraws. */
    public void persist() {
        SharedPreferences.Editor editor = u.d();
        store(editor);
        if (!u.c) editor.apply();
        h();
    }
}
