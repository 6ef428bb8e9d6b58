// Stand-in for androidx.preference.PreferenceScreen: the root of the preferences.
package androidx.preference;

public class PreferenceScreen extends PreferenceGroup {
    public PreferenceScreen(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }
}
