/*
 * Builds the dialog for a NumberPickerPreference: a NumberPicker limited to 1..100 opens on the
 * preference's current value, and only the OK listener copies the picked number into the
 * preference and persists it.
 */
package app.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.NumberPicker;

import eu.kororos.vatalert2.NumberPickerPreference;

/** Picks a NumberPickerPreference's value; OK saves it, Cancel changes nothing. */
public class NumberPickerPreferenceDialog extends androidx.preference.PreferenceDialogFragmentCompat {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        NumberPickerPreference preference = (NumberPickerPreference) preference();
        NumberPicker picker = new NumberPicker(getActivity());
        // Min and max are set before setValue so the starting value is not held to the picker's
        // default range.
        picker.setMinValue(1);
        picker.setMaxValue(100);
        picker.setValue(preference.value);
        return new AlertDialog.Builder(getActivity()).setTitle(preference.title).setView(picker)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    preference.value = picker.getValue();
                    preference.persist();
                })
                .setNegativeButton(android.R.string.cancel, null).create();
    }
}
