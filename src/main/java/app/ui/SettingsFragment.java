/*
 * Builds the settings screen from R.xml.root_preferences, fills some list entries in code and
 * reacts to clicks and preference changes. The constructor registers a launcher with a
 * RingtoneResultCallback, and i0 fires it with a ringtone picker intent when pref_notif_sound is
 * clicked. O and N register and unregister this fragment as the shared-preference listener. Its
 * onSharedPreferenceChanged applies the chosen theme, keeps pref_range enabled in step with
 * pref_approach and sends prefs_change analytics events. h0 opens a NumberPickerPreferenceDialog
 * for NumberPickerPreference entries and passes any other preference to the superclass.
 */
package app.ui;

import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;

import androidx.fragment.app.G_2;
import androidx.preference.ListPreference;
import androidx.preference.MultiSelectListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;
import androidx.preference.SwitchPreferenceCompat;

import com.google.firebase.analytics.FirebaseAnalytics;

import eu.kororos.vatalert2.NumberPickerPreference;
import eu.kororos.vatalert2.R;

import java.util.Objects;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import m2.t0_2;

import util.Utils;

public class SettingsFragment extends o0.p_2
        implements SharedPreferences.OnSharedPreferenceChangeListener {

    public final androidx.fragment.app.n_2 ringtonePickerLauncher;

    public SettingsFragment(){
        super();
        // registers the launcher used for the ringtone picker result
        G_2 contract = new G_2(2);
        RingtoneResultCallback callback = new RingtoneResultCallback(this, 7);
        L3.c_2 registryProvider = new L3.c_2(this);
        // Registration has to happen here in the constructor: a value of t above 1 makes it throw.
        if (t > 1) {
            throw new IllegalStateException("Fragment " + this
                    + " is attempting to registerForActivityResult after being created. Fragments must call registerForActivityResult() before they are created (i.e. initialization, onAttach(), or onCreate()).");
        }
        // The same AtomicReference goes to registration and to the launcher built below, which
        // links the two.
        AtomicReference reference = new AtomicReference<>();
        androidx.fragment.app.q_2 registration = new androidx.fragment.app.q_2(this, registryProvider, reference, contract, callback);
        // registration.a() runs at once when t is 0 or more; a negative t defers it by adding it
        // to m0_3.
        if (t >= 0) {
            registration.a();
        } else {
            m0_3.add(registration);
        }
        ringtonePickerLauncher = new androidx.fragment.app.n_2(reference);
    }

    @Override
    public void H(Bundle savedInstanceState) {
        super.H(savedInstanceState);
        this.v().V(this, new SettingsResultListener(23));


    }

    @Override
    public void N() {
        W = true;
        t0_2 manager = q0_3.g.u;
        // Uses the same lookup as O; requireNonNull throws if the manager or its e() is null.
        Objects.requireNonNull(manager != null ? manager.e() : null).unregisterOnSharedPreferenceChangeListener(this);

    }

    @Override
    public void O() {
        W = true;
        t0_2 manager = q0_3.g.u;
        // Registered here and removed in N, so preference changes reach this fragment only between
        // those two calls.
        Objects.requireNonNull(manager != null ? manager.e() : null).registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void g0(String rootKey) {
        // q0_3 must already be set, or g0 throws before it builds anything.
        t0_2 manager = this.q0_3;
        if (manager == null) {
            throw new RuntimeException(
                    "This should be called after super.onCreate.");
        } else {
            Context context = this.Y();
            PreferenceScreen screen;
            o0.t_2 pxmlInflater;
            // c is true only while the XML is inflated and the pending editor is applied, and is
            // reset to false afterwards.
            manager.c = true;
            pxmlInflater = new o0.t_2(context, manager);
            XmlResourceParser parser = context.getResources().getXml(R.xml.root_preferences);

            PreferenceGroup group;
            try {
                // The parser is closed in finally, even when inflation throws.
                group = pxmlInflater.c(parser);
            } finally {
                parser.close();
            }
            // The root element of root_preferences must be a PreferenceScreen, or this cast throws
            // ClassCastException.
            screen = (PreferenceScreen) group;

            screen.k(manager);
            // f may be null; when it is set, its edits are applied once, after inflation.
            SharedPreferences.Editor editor = manager.f;
            if (editor != null) {
                editor.apply();
            }

            manager.c = false;
            Preference preference = screen;
            // A non-null rootKey selects a nested screen instead of the root. A key that is
            // missing or names any other type throws IllegalArgumentException, because instanceof
            // is false for null.
            if (rootKey != null) {
                Preference rootPreference = screen.z(rootKey);
                if (!(rootPreference instanceof PreferenceScreen)) {
                    throw new IllegalArgumentException("Preference object with key " + rootKey + " is not a PreferenceScreen");
                }
                preference = rootPreference;
            }

            PreferenceScreen oldScreen = manager.g;
            // g is replaced only by a different screen. The old screen gets n(), and a message 1
            // is sent on v0 only when t0 is set and none is queued yet, so repeated calls queue at
            // most one.
            if (preference != oldScreen) {
                if (oldScreen != null) {
                    oldScreen.n();
                }

                manager.g = (PreferenceScreen)preference;
                if (preference != null) {
                    s0 = true;
                    if (t0) {
                        if (!v0.hasMessages(1)) {
                            v0.obtainMessage(1).sendToTarget();
                        }
                    }
                }
            }


            // Both keys must exist in the XML, or requireNonNull throws; pref_approach must also
            // be a SwitchPreferenceCompat, or the cast throws.
            Preference mPreferenceRange = Objects.requireNonNull(f0("pref_range"));
            SwitchPreferenceCompat mPreferenceApproach = Objects.requireNonNull((SwitchPreferenceCompat) f0("pref_approach"));

            // range is enabled only while the approach switch is on
            boolean approachOn = mPreferenceApproach.f0;
            // Acts only when H differs from the switch's f0. For example, with f0 false and H
            // true, H becomes false and then i and h are called.
            if (mPreferenceRange.H != approachOn) {
                mPreferenceRange.H = approachOn;
                mPreferenceRange.i(mPreferenceRange.w());
                mPreferenceRange.h();
            }

            // From API 29 the theme list is rebuilt in code: the labels auto, light and dark map
            // to the values 0, 1 and 2, and L is set to "0". These are the strings that
            // onSharedPreferenceChanged switches on.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ListPreference themePref = (ListPreference) f0("pref_theme");
                ArrayList<CharSequence> vals = new ArrayList<>();
                ArrayList<CharSequence> keys = new ArrayList<>();
                vals.add(x(R.string.opt_theme_auto));
                keys.add(String.valueOf(0));
                vals.add(x(R.string.opt_theme_light));
                keys.add(String.valueOf(1));
                vals.add(x(R.string.opt_theme_dark));
                keys.add(String.valueOf(2));
                Objects.requireNonNull(themePref).C(vals.toArray(new CharSequence[0]));
                themePref.m0 = keys.toArray(new CharSequence[0]);
                themePref.L = "0";
            }

            // Labels and values come from the same FacilityType.label call for each entry of
            // EnumValues.of(7), so each stored choice is its label text. pref_fac_types must
            // exist, or requireNonNull throws.
            MultiSelectListPreference facTypesPref = (MultiSelectListPreference) f0("pref_fac_types");
            ArrayList<CharSequence> names = new ArrayList<>();
            ArrayList<CharSequence> values = new ArrayList<>();
            for (int i : EnumValues.of(7)){
                names.add(FacilityType.label(i));
                values.add(FacilityType.label(i));
            }
            Objects.requireNonNull(facTypesPref);
            facTypesPref.l0 = names.toArray(new CharSequence[0]);
            facTypesPref.m0 = values.toArray(new CharSequence[0]);
        }
    }

    @Override
    public void h0(Preference preference) {
        Log.i("SettingsFragment", "Displaying Preference Dialog");
        NumberPickerPreferenceDialog dialogFragment = null;

        // Only a NumberPickerPreference gets the custom dialog, which receives the preference's
        // key in a one-entry bundle. Every other type falls through to super.h0.
        if (preference instanceof NumberPickerPreference) {
            final String key = preference.D;
            dialogFragment = new NumberPickerPreferenceDialog();
            Bundle bundle = new Bundle(1);
            bundle.putString("key", key);
            dialogFragment.c0(bundle);
        }
        if (dialogFragment != null) {
            dialogFragment.d0(this);
            dialogFragment.h0(v(), "SettingsFragment");
        } else {
            super.h0(preference);
        }
    }

    @Override
    public boolean i0(Preference preference) {
        String key = preference.D;
        // D must be non-null, or equals throws. For pref_notif_sound, any stored URI from the
        // preference file named by t0_2.b becomes the picker's existing selection; when nothing is
        // stored, null is passed.
        if(key.equals("pref_notif_sound")){
            // get any already selected one
            Context context = Y();
            SharedPreferences pref = context.getSharedPreferences(t0_2.b(context), Context.MODE_PRIVATE);
            String selectedRingtoneUri = pref.getString("pref_notif_sound", null);
            Uri selectedRingtone = null;
            if(selectedRingtoneUri != null){
                selectedRingtone = Uri.parse(selectedRingtoneUri);
            }
            Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION);
            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, x(R.string.opt_notif_sound));
            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, selectedRingtone);
            this.ringtonePickerLauncher.a(intent);
            return true;
        }else if(key.equals("pref_channel_sound")){
            // Below API 26 this branch does nothing. Both the pref_channel_sound branch and any
            // other key return false.
            if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.O) {
                Intent intent = new Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, Y().getPackageName());
                intent.putExtra(Settings.EXTRA_CHANNEL_ID, "EVENT_CHANNEL");
                // M must be non-null, or starting the activity fails with IllegalStateException.
                if (M == null) {
                    throw new IllegalStateException("Fragment " + this + " not attached to Activity");
                }
                M.u.startActivity(intent, null);
            }
            return false;
        }
        return false;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Saving prefs to FIREBASE
        FirebaseAnalytics firebaseAnalytics = Utils.getAnalytics(W().getApplicationContext());
        Bundle bundle = new Bundle();
        // With a null key there is no preference name to act on, so no event is sent.
        if (key == null) return;
        switch (key) {
            case "pref_range":
                bundle.putString("item_name", key);
                // pref_range must be a NumberPickerPreference; its value is logged as pref_value,
                // and return skips the shared send at the end.
                Preference mPreference = f0(key);
                Objects.requireNonNull(mPreference);
                bundle.putInt("pref_value", ((NumberPickerPreference) mPreference).value);
                firebaseAnalytics.a("prefs_change", bundle);
                return;
            case "pref_theme":
                //Set darktheme now
                ListPreference mListPreference = (ListPreference) f0(key);
                // The string in n0 is matched against the values 0, 1 and 2 that g0 sets up. Any
                // other string changes no mode but is still logged.
                String setting = Objects.requireNonNull(mListPreference).n0;
                //check if theme is light, dark or device
                UiModeManager mUiManager = (UiModeManager) Y().getSystemService(Context.UI_MODE_SERVICE);
                switch (setting) {
                    case "2":
                        // From API 31 the mode goes through UiModeManager; earlier versions pass
                        // 2, 1 or -1 to h.q_2.k instead.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            mUiManager.setApplicationNightMode(UiModeManager.MODE_NIGHT_YES);
                        }
                        else{
                            h.q_2.k(2);
                        }
                        break;
                    case "1":
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            mUiManager.setApplicationNightMode(UiModeManager.MODE_NIGHT_NO);
                        }
                        else{
                            h.q_2.k(1);
                        }
                        break;
                    case "0":
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            mUiManager.setApplicationNightMode(UiModeManager.MODE_NIGHT_AUTO);
                        }
                        else{
                            h.q_2.k(-1);
                        }
                        break;
                }
                bundle.putString("item_name", key);
                try{
                    // For example, "2" logs 2, and a value that is not a number logs -1; break
                    // then leads to the shared send.
                    bundle.putInt("pref_value", Integer.parseInt(setting));
                } catch (NumberFormatException e) {
                    bundle.putInt("pref_value", -1);
                }
                break;
            // Updates the range preference, then falls through to the pref_ads case, which sends
            // the event once.
            case "pref_approach":
                //set enabled property of range
                Preference mPreferenceRange = f0("pref_range");
                Objects.requireNonNull(mPreferenceRange);
                SwitchPreferenceCompat switchPreference = Objects.requireNonNull((SwitchPreferenceCompat) f0(key));
                boolean approachOn = switchPreference.f0;
                if (mPreferenceRange.H != approachOn) {
                    mPreferenceRange.H = approachOn;
                    mPreferenceRange.i(mPreferenceRange.w());
                    mPreferenceRange.h();
                }
                // falls through: the switch state is logged as well
            case "pref_ads":
                bundle.putString("item_name", key);
                // The switch is looked up again by key, so pref_approach and pref_ads each log
                // their own switch: f0 true gives 1, false gives 0.
                switchPreference = Objects.requireNonNull((SwitchPreferenceCompat) f0(key));
                bundle.putInt("switch_state", switchPreference.f0 ? 1 : 0);

                firebaseAnalytics.a("prefs_change", bundle);

                Log.i("SettingsFragment", "Should send firebase analytics");
                // Returns after its own send, so the shared send below is skipped for these two
                // keys.
                return;
            case "pref_atc_autostop":
                bundle.putString("item_name", key);
                switchPreference = (SwitchPreferenceCompat) f0(key);
                Objects.requireNonNull(switchPreference);
                bundle.putInt("switch_state", switchPreference.f0 ? 1 : 0);
                // Breaks to the shared send at the end with switch_state set to 1 or 0.
                break;
            case "pref_notif_sound":
                // Setting notification sound
                Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
                intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION);
                intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, x(R.string.opt_notif_sound));
                intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, (Uri)null);
                return;
            // Keys not listed here send no event.
            default:
                return;
        }
        // Reached only by pref_theme and pref_atc_autostop, the two cases that break instead of
        // return.
        firebaseAnalytics.a("prefs_change", bundle);

        Log.i("SettingsFragment", "Should send firebase analytics");
    }
}
