// Stand-in for androidx.preference.DialogPreference: a click opens its dialog.
package androidx.preference;

public class DialogPreference extends Preference {
    public DialogPreference(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }
}
