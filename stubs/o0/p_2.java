// Stand-in for androidx.preference.PreferenceFragmentCompat (shrunk name): shows the manager's
// screen as a list of rows and handles a click on each.
package o0;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.preference.DialogPreference;
import androidx.preference.ListPreference;
import androidx.preference.MultiSelectListPreference;
import androidx.preference.Preference;
import androidx.preference.SwitchPreferenceCompat;

import java.util.Arrays;
import java.util.HashSet;

import m2.t0_2;

/**
 * Only the screen's direct children get rows, so preferences inside a nested group such as a
 * category are not listed, unlike androidx, which flattens groups into the list. List and
 * multi-select dialogs are plain AlertDialogs, not dialog fragments, so they are not restored
 * after a configuration change. h0 silently does nothing for any other preference type, such as a
 * text field, where androidx shows that preference's own dialog or throws for an unknown type.
 */
public abstract class p_2 extends androidx.fragment.app.t_2 {
    public t0_2 q0_3;
    /** A screen waits to be bound; the view exists. */
    public boolean s0;
    public boolean t0;
    public final Handler v0 = new Handler(Looper.getMainLooper(), message -> {
        if (message.what == 1) bind();
        return true;
    });
    private LinearLayout list;

    public abstract void g0(String rootKey);

    @Override
    public void H(Bundle savedInstanceState) {
        super.H(savedInstanceState);
        q0_3 = new t0_2(Y());
        q0_3.redraw = v0;
        g0(z == null ? null : z.getString("rootKey"));
    }

    @Override
    public View I(LayoutInflater inflater, ViewGroup container) {
        ScrollView scroll = new ScrollView(Y());
        list = new LinearLayout(Y());
        list.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(list);
        t0 = true;
        if (s0) bind();
        return scroll;
    }

    private void bind() {
        list.removeAllViews();
        for (Preference preference : q0_3.g.children) {
            TextView row = preference instanceof SwitchPreferenceCompat ? new Switch(list.getContext()) : new TextView(list.getContext());
            row.setText(preference.summary == null ? preference.title : preference.title + "\n" + preference.summary);
            row.setPadding(48, 36, 48, 36);
            row.setEnabled(preference.isEnabled());
            row.setTag(preference.D);
            if (row instanceof Switch) ((Switch) row).setChecked(((SwitchPreferenceCompat) preference).f0);
            row.setOnClickListener(view -> click(preference));
            list.addView(row);
        }
    }

    private void click(Preference preference) {
        if (!preference.isEnabled()) return;
        if (preference instanceof SwitchPreferenceCompat) {
            SwitchPreferenceCompat switchPreference = (SwitchPreferenceCompat) preference;
            switchPreference.f0 = !switchPreference.f0;
            switchPreference.persist();
            switchPreference.i(switchPreference.w());
        } else if (preference instanceof DialogPreference) {
            h0(preference);
        }
        i0(preference);
    }

    public Preference f0(String key) { return q0_3.g == null ? null : q0_3.g.z(key); }

    /** Shows the dialog of a list or multi-select preference. */
    public void h0(Preference preference) {
        AlertDialog.Builder builder = new AlertDialog.Builder(Y()).setTitle(preference.title);
        if (preference instanceof ListPreference) {
            ListPreference one = (ListPreference) preference;
            builder.setSingleChoiceItems(one.l0, Arrays.asList(one.m0).indexOf(one.n0), (dialog, which) -> {
                one.n0 = one.m0[which].toString();
                one.persist();
                dialog.dismiss();
            });
        } else if (preference instanceof MultiSelectListPreference) {
            MultiSelectListPreference many = (MultiSelectListPreference) preference;
            boolean[] chosen = new boolean[many.m0.length];
            for (int i = 0; i < chosen.length; i++) chosen[i] = many.n0.contains(many.m0[i].toString());
            builder.setMultiChoiceItems(many.l0, chosen, (dialog, which, on) -> chosen[which] = on)
                    .setNegativeButton(android.R.string.cancel, null)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                        many.n0 = new HashSet<>();
                        for (int i = 0; i < chosen.length; i++) if (chosen[i]) many.n0.add(many.m0[i].toString());
                        many.persist();
                    });
        } else {
            return;
        }
        builder.show();
    }

    /** A click on a preference; true when handled. */
    public boolean i0(Preference preference) { return false; }
}
