package app.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.NumberPicker;

import androidx.preference.PreferenceDialogFragmentCompat;

import eu.kororos.vatalert2.NumberPickerPreference;

/**
 * Picks the value of a NumberPickerPreference; OK saves it, Cancel changes nothing.
 */
public class NumberPickerPreferenceDialog extends PreferenceDialogFragmentCompat {
    static final int MIN = 1;
    static final int MAX = 100;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        NumberPickerPreference preference = (NumberPickerPreference) preference();
        NumberPicker picker = new NumberPicker(getActivity());
        picker.setMinValue(MIN);
        picker.setMaxValue(MAX);
        picker.setValue(preference.value);
        return new AlertDialog.Builder(getActivity())
                .setTitle(preference.title)
                .setView(picker)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    preference.value = picker.getValue();
                    preference.persist();
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
