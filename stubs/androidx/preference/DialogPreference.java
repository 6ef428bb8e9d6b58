// Stand-in for androidx.preference.DialogPreference: a preference that a click opens a dialog for.
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;

public class DialogPreference extends Preference {
    public DialogPreference(Context context, AttributeSet attrs) { super(context, attrs); }
}
