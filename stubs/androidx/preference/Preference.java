// Stand-in for androidx.preference.Preference (shrunk member names): an item of a preference
// screen with its key, title, summary, enabled state and saved value.
package androidx.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;

import java.util.ArrayList;

import m2.t0_2;

public class Preference {
    static final String ANDROID = "http://schemas.android.com/apk/res/android";
    /** Key, enabled, default value (as android:defaultValue gives it), manager while attached. */
    public String D;
    public boolean H = true;
    public Object L;
    public t0_2 u;
    public CharSequence title;
    public CharSequence summary;
    final String dependency;
    final ArrayList<Preference> dependents = new ArrayList<>();
    boolean dependencyDisabled;

    public Preference(Context context, AttributeSet attrs) {
        D = attrs.getAttributeValue(ANDROID, "key");
        title = text(context, attrs, "title");
        summary = text(context, attrs, "summary");
        // Here this is always the raw attribute string; androidx gets it from onGetDefaultValue,
        // whose base version returns null.
        L = attrs.getAttributeValue(ANDROID, "defaultValue");
        dependency = attrs.getAttributeValue(ANDROID, "dependency");
    }

    private static CharSequence text(Context context, AttributeSet attrs, String name) {
        int id = attrs.getAttributeResourceValue(ANDROID, name, 0);
        return id != 0 ? context.getText(id) : attrs.getAttributeValue(ANDROID, name);
    }

    public boolean isEnabled() { return H && !dependencyDisabled; }

    /** Redraws the screen. */
    public void h() {
        if (u != null && u.redraw != null && !u.redraw.hasMessages(1)) u.redraw.sendEmptyMessage(1);
    }

    /** Tells the dependents whether to disable themselves. */
    public void i(boolean disableDependents) {
        for (Preference dependent : dependents) {
            dependent.dependencyDisabled = disableDependents;
            dependent.i(dependent.w());
            dependent.h();
        }
    }

    /** Should the dependents be disabled. */
    public boolean w() { return !isEnabled(); }

    /** Attaches: loads the saved value, or saves the default one. */
    public void k(t0_2 manager) {
        u = manager;
        if (D == null) return;
        boolean saved = manager.e().contains(D);
        load(manager.e());
        if (!saved && L != null) persist();
    }

    public void n() { u = null; }

    protected void load(SharedPreferences preferences) {}

    protected void store(SharedPreferences.Editor editor) {}

    /** Saves the value (through the pending editor while inflating) and redraws. */
    public void persist() {
        SharedPreferences.Editor editor = u.d();
        store(editor);
        if (!u.c) editor.apply();
        h();
    }
}
