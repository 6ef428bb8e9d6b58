/*
 * Keeps the preference's number in the public value field, read from and written to the saved
 * preferences as an int under the key in D.
 */
package eu.kororos.vatalert2;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;

/** A number (the approach range) saved as an int, picked in NumberPickerPreferenceDialog. */
public class NumberPickerPreference extends androidx.preference.DialogPreference {
    public int value;

    public NumberPickerPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void load(SharedPreferences preferences) {
        // L may hold text or a number; both "10" and 10 give the fallback 10 through
        // String.valueOf.
        value = preferences.getInt(D, Integer.parseInt(String.valueOf(L)));
    }

    @Override
    protected void store(SharedPreferences.Editor editor) {
        editor.putInt(D, value);
    }
}
