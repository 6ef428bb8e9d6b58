// Stand-in for androidx.preference.PreferenceDialogFragmentCompat (shrunk member names) on the
// framework's DialogFragment, for the preference that its "key" argument names.
package androidx.preference;

public class PreferenceDialogFragmentCompat extends android.app.DialogFragment {
    public void c0(android.os.Bundle arguments) { setArguments(arguments); }

    public void d0(android.app.Fragment target) { setTargetFragment(target, 0); }

    public void h0(androidx.fragment.app.FragmentManager manager, String tag) { show(manager.framework, tag); }

    public Preference preference() { return ((o0.p_2) getTargetFragment()).f0(getArguments().getString("key")); }
}
