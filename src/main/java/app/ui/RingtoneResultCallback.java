/*
 * Turns the ringtone picker's result into a stored preference string, which PilotForegroundService
 * reads when it creates its event channel.
 */
package app.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.net.Uri;

/**
 * SettingsFragment's ringtone picker result (id 7): saves the picked sound as "pref_notif_sound"
 * (removed for silence).
 */
public final class RingtoneResultCallback implements java.util.function.Consumer<Intent> {
    private final Object owner;
    private final int id;

    public RingtoneResultCallback(Object owner, int id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public void accept(Intent data) {
        // Only request id 7 is handled, and a null result intent leaves the saved sound untouched.
        if (id != 7 || data == null) return;
        Uri sound = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, Uri.class);
        SharedPreferences.Editor editor = m2.t0_2.a(((SettingsFragment) owner).Y()).edit();
        if (sound == null) editor.remove("pref_notif_sound");
        else editor.putString("pref_notif_sound", sound.toString());
        editor.apply();
    }
}
