// Stand-in for androidx.preference.PreferenceDialogFragmentCompat under its shrunk member names:
// a dialog on the framework's DialogFragment for the preference named by its "key" argument.
package androidx.preference;

import android.app.DialogFragment;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

public class PreferenceDialogFragmentCompat extends DialogFragment {
    public void c0(Bundle arguments) { setArguments(arguments); }

    public void d0(android.app.Fragment target) { setTargetFragment(target, 0); }

    public void h0(FragmentManager manager, String tag) { show(manager.framework, tag); }

    /** The preference this dialog edits, found in the target fragment by the "key" argument. */
    public Preference preference() {
        return ((o0.p_2) getTargetFragment()).f0(getArguments().getString("key"));
    }
}
