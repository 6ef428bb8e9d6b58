/*
 * Polls a JSON feed for one callsign on a single background thread while running as a foreground
 * service. onStartCommand creates a quiet channel for the ongoing notification and a
 * high-importance one for sign-in events. It then sets the shared state to 1 and schedules a round
 * at once and a minute after each. A round sets 3 when the feed lists the callsign and 2
 * otherwise, and it notifies only on the change to listed. onDestroy stops the rounds and sets 0
 * under the same lock the rounds use.
 */
package eu.kororos.vatalert2;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.IBinder;
import android.util.Log;

import app.ui.PilotService;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import m2.t0_2;

import org.json.JSONArray;
import org.json.JSONObject;

import util.Utils;

/**
 * Tracks a pilot: reads the network's data feed at once and every minute and tells when the
 * callsign signs in. Each change of PilotService.serviceState is broadcast as "tracking_intent".
 */
public class PilotForegroundService extends Service {
    /**
     * One thread, so rounds never overlap and the network read stays off the main thread.
     */
    private final ScheduledExecutorService reader = Executors.newSingleThreadScheduledExecutor();
    private String callsign;
    /**
     * The previous round's result, read and written under this object's lock.
     */
    private boolean signedIn;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        callsign = intent.getStringExtra("com.example.vatalert.EXTRA_CALLSIGN");
        NotificationManager notifications = getSystemService(NotificationManager.class);
        // Android keeps a channel's importance and sound once it exists, so a sound picked later
        // only reaches a newly created EVENT_CHANNEL.
        notifications.createNotificationChannel(new NotificationChannel("TRACKING_CHANNEL", getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
        NotificationChannel events = new NotificationChannel("EVENT_CHANNEL", getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
        String sound = t0_2.a(this).getString("pref_notif_sound", null);
        if (sound != null) events.setSound(Uri.parse(sound), new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build());
        notifications.createNotificationChannel(events);
        // Notification id 1 is the ongoing one; sign-in events use id 2, so they never replace it.
        startForeground(1, notification("TRACKING_CHANNEL", getString(R.string.notif_tracking, callsign)));
        setState(1);
        // Fixed delay: the next round starts a minute after the previous one ends, so a slow read
        // pushes rounds back instead of stacking them.
        reader.scheduleWithFixedDelay(this::check, 0, 1, TimeUnit.MINUTES);
        return START_NOT_STICKY;
    }

    private Notification notification(String channel, String text) {
        return new Notification.Builder(this, channel).setSmallIcon(android.R.drawable.stat_notify_sync)
                .setContentTitle(getString(R.string.app_name)).setContentText(text).build();
    }

    /** One round, skipped without a network. */
    private void check() {
        // Without a network the state is left as it is, for example 1 when no round has read yet.
        if (!Utils.isNetworkAvailable) return;
        boolean found = false;
        try (InputStream in = new URL(t0_2.a(this).getString("feed_url", getString(R.string.feed_url))).openStream()) {
            JSONArray pilots = new JSONObject(new String(in.readAllBytes(), "UTF-8")).getJSONArray("pilots");
            for (int i = 0; i < pilots.length() && !found; i++) {
                found = pilots.getJSONObject(i).optString("callsign").equalsIgnoreCase(callsign);
            }
        } catch (Exception e) {
            Log.w("PilotForegroundService", "Could not read the feed", e);
        }
        // onDestroy holds the same lock while shutting down, so a round that finishes afterwards
        // sees isShutdown and cannot overwrite state 0.
        synchronized (this) {
            if (reader.isShutdown()) return;
            // Example: rounds that find false, true, true, false, true notify on the second and
            // the fifth.
            if (found && !signedIn) {
                getSystemService(NotificationManager.class).notify(2, notification("EVENT_CHANNEL", getString(R.string.notif_signed_in, callsign)));
            }
            signedIn = found;
            setState(found ? 3 : 2);
        }
    }

    private synchronized void setState(int state) {
        // Repeated states are not broadcast, so rounds returning 2, 2, 3 after state 1 send two
        // broadcasts.
        if (PilotService.serviceState == state) return;
        PilotService.serviceState = state;
        m0.b_2.a(this).c(new Intent("tracking_intent"));
    }

    @Override
    public synchronized void onDestroy() {
        reader.shutdownNow();
        setState(0);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
