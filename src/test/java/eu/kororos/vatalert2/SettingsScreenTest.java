/*
 * Drives the settings screen under Robolectric. Each test opens it from Main's menu, taps
 * preference rows found by their key tags and works the dialogs or started activities. It then
 * checks the saved preferences, the system state and the FirebaseAnalytics log lines.
 */
package eu.kororos.vatalert2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.UiModeManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.NumberPicker;

import app.ui.SettingsFragment;

import java.util.Set;

import m2.t0_2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {
    private Main main;
    private SettingsFragment settings;
    private SharedPreferences preferences;

    @Before
    public void openSettings() {
        main = Robolectric.buildActivity(Main.class).setup().get();
        // Item 0 is Main's only menu item; it opens SettingsFragment through an async transaction
        // that the next line runs.
        shadowOf(main).clickMenuItem(0);
        main.getFragmentManager().executePendingTransactions();
        settings = (SettingsFragment) main.getFragmentManager().findFragmentById(android.R.id.content);
        preferences = t0_2.a(main);
    }

    /**
     * Pending transactions and main-looper tasks are flushed, so a dialog or started activity
     * exists when the test looks for it.
     */
    private void tap(String key) {
        row(key).performClick();
        main.getFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static AlertDialog dialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * Rows are found by a view tag equal to the preference key.
     */
    private View row(String key) {
        return settings.getView().findViewWithTag(key);
    }

    private static void press(int button) {
        dialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean logged(String text) {
        return PilotScreenTest.logged("FirebaseAnalytics", text);
    }

    @Test
    public void rangeFollowsApproachSwitch() {
        // pref_range stays disabled until pref_approach is on.
        assertFalse(row("pref_range").isEnabled());
        tap("pref_approach");
        assertTrue(preferences.getBoolean("pref_approach", false));
        assertTrue(row("pref_range").isEnabled());
        // Exactly one matching log line, so a single toggle is logged once.
        assertEquals(1, org.robolectric.shadows.ShadowLog.getLogsForTag("FirebaseAnalytics").stream().filter(item -> item.msg.contains("prefs_change item_name=pref_approach switch_state=1")).count());
        tap("pref_approach");
        assertFalse(row("pref_range").isEnabled());
    }

    @Test
    public void rangeIsPickedOrCancelled() {
        tap("pref_approach");
        tap("pref_range");
        ((NumberPicker) shadowOf(dialog()).getView()).setValue(42);
        press(AlertDialog.BUTTON_POSITIVE);
        // OK stores the picked 42 as an int and logs it.
        assertEquals(42, preferences.getInt("pref_range", 0));
        assertTrue(logged("item_name=pref_range pref_value=42"));

        tap("pref_range");
        ((NumberPicker) shadowOf(dialog()).getView()).setValue(7);
        press(AlertDialog.BUTTON_NEGATIVE);
        // Cancel leaves 42 in place even though the picker showed 7.
        assertEquals(42, preferences.getInt("pref_range", 0));
    }

    @Test
    public void darkThemeSetsNightMode() {
        tap("pref_theme");
        // Item 2 is stored as its entry value "2" and must turn night mode on.
        shadowOf(dialog()).clickOnItem(2);
        assertEquals("2", preferences.getString("pref_theme", null));
        assertEquals(UiModeManager.MODE_NIGHT_YES, shadowOf(main.getSystemService(UiModeManager.class)).getApplicationNightMode());
    }

    @Test
    public void facilityTypesAreSavedAsSet() {
        tap("pref_fac_types");
        // Items follow FacilityType's order, so index 6 is label(7), "CTR", and index 0 is "OBS".
        assertEquals("CTR", shadowOf(dialog()).getItems()[6]);
        shadowOf(dialog()).clickOnItem(0);
        shadowOf(dialog()).clickOnItem(6);
        press(AlertDialog.BUTTON_POSITIVE);
        // The chosen entries are saved as a string set, which keeps no pick order.
        assertEquals(Set.of("OBS", "CTR"), preferences.getStringSet("pref_fac_types", null));
    }

    @Test
    public void pickedSoundIsSavedAndPreselected() {
        tap("pref_notif_sound");
        Intent picker = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(RingtoneManager.ACTION_RINGTONE_PICKER, picker.getAction());
        Uri sound = Uri.parse("content://media/internal/audio/media/12");
        // The result goes through RingtoneResultCallback, which stores the URI as text.
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, sound));
        assertEquals(sound.toString(), preferences.getString("pref_notif_sound", null));

        tap("pref_notif_sound");
        picker = shadowOf(main).getNextStartedActivityForResult().intent;
        // Reopening the picker must preselect the saved sound.
        assertEquals(sound, picker.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, Uri.class));
    }

    @Test
    public void channelSoundOpensChannelSettings() {
        tap("pref_channel_sound");
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS, opened.getAction());
        // EVENT_CHANNEL is the sign-in channel PilotForegroundService creates; its sound cannot be
        // changed by the app once the channel exists.
        assertEquals("EVENT_CHANNEL", opened.getStringExtra(Settings.EXTRA_CHANNEL_ID));
    }

    @Test
    public void adsAndAutostopSwitchesAreSavedAndLogged() {
        tap("pref_ads");
        tap("pref_atc_autostop");
        // Each tap flips its switch: pref_ads ends off and pref_atc_autostop on, logged as
        // switch_state 0 and 1.
        assertFalse(preferences.getBoolean("pref_ads", true));
        assertTrue(preferences.getBoolean("pref_atc_autostop", false));
        assertTrue(logged("item_name=pref_ads switch_state=0"));
        assertTrue(logged("item_name=pref_atc_autostop switch_state=1"));
    }
}
