package eu.kororos.vatalert2;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;

import androidx.preference.DialogPreference;

/**
 * A whole number (the approach range) saved as an int and picked in NumberPickerPreferenceDialog.
 */
public class NumberPickerPreference extends DialogPreference {
    public int value;

    public NumberPickerPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public CharSequence summary() {
        return String.valueOf(value);
    }

    @Override
    protected void load(SharedPreferences preferences) {
        value = preferences.getInt(D, L == null ? 0 : Integer.parseInt(L.toString()));
    }

    @Override
    protected void store(SharedPreferences.Editor editor) {
        editor.putInt(D, value);
    }
}
