/*
 * Drives Main's pilot screen under Robolectric, running PilotForegroundService for real against a
 * local JSON file in place of the network feed. Each test resets the static tracking state, builds
 * a fresh activity and reports a network through the registered callbacks. track then types a
 * callsign, taps, starts the service from the recorded intent and waits for its first round. Later
 * assertions therefore see the state, button and notifications that round left.
 */
package eu.kororos.vatalert2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;

import app.ui.PilotFragment;
import app.ui.PilotService;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetwork;

@RunWith(RobolectricTestRunner.class)
public class PilotScreenTest {
    private ActivityController<Main> controller;
    private Main main;
    private ServiceController<PilotForegroundService> service;

    @Before
    public void launch() {
        // The state is static and outlives each test in the same JVM, so it is reset first.
        PilotService.serviceState = 0;
        controller = Robolectric.buildActivity(Main.class).setup();
        main = controller.get();
        // Utils.isNetworkAvailable starts false and follows these callbacks, so without this
        // report every round skips its read.
        network(true);
    }

    @After
    public void stop() {
        // Destroying the service shuts its reader thread down, so no round runs on into the next
        // test.
        if (service != null) service.destroy();
    }

    private void network(boolean available) {
        for (ConnectivityManager.NetworkCallback callback : shadowOf(main.getSystemService(ConnectivityManager.class)).getNetworkCallbacks()) {
            if (available) callback.onAvailable(ShadowNetwork.newInstance(1));
            else callback.onLost(ShadowNetwork.newInstance(1));
        }
    }

    private String button() {
        return ((Button) main.findViewById(R.id.button_atc)).getText().toString();
    }

    /** Points "feed_url" at the file, types the callsign, taps and runs the service the tap started. */
    private void track(String feed, String callsign) throws Exception {
        // A relative path becomes a file: URI against the working directory, which URL.openStream
        // reads like the real feed.
        m2.t0_2.a(main).edit().putString("feed_url", new java.io.File(feed).toURI().toString()).commit();
        ((EditText) main.findViewById(R.id.pilot_cllsgn)).setText(callsign);
        main.findViewById(R.id.button_atc).performClick();
        // Robolectric only records the started intent, so the service is built from it and
        // onStartCommand is run by hand.
        Intent started = shadowOf(main.getApplication()).getNextStartedService();
        service = Robolectric.buildService(PilotForegroundService.class, started).create().startCommand(0, 1);
        // Waits until the state has left 1 and the main looper has work queued, for at most 200 ×
        // 10 ms = 2 s; with no network the state stays 1 and the full 2 s pass.
        for (int i = 0; i < 200 && (PilotService.serviceState == 1 || shadowOf(Looper.getMainLooper()).isIdle()); i++) Thread.sleep(10);
        // Runs the tasks the round left on the main looper before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private NotificationManager notifications() {
        return main.getSystemService(NotificationManager.class);
    }

    /** The start as the launcher makes it, printing the pilot screen; with -Dcallsign it tracks that pilot too. */
    @Test
    public void start() throws Exception {
        // Saved before a second, launcher-started activity is built, which must show it in the
        // callsign field.
        main.getPreferences(0).edit().putString("last_callsign", "DLH4AB").commit();
        main = Robolectric.buildActivity(Main.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        String field = ((EditText) main.findViewById(R.id.pilot_cllsgn)).getText().toString();
        System.out.println("Pilot screen: [" + field + "] [" + button() + "]");
        assertTrue(main.getFragmentManager().findFragmentById(android.R.id.content) instanceof PilotFragment);
        assertEquals("DLH4AB", field);
        assertEquals(main.getString(R.string.pilot_button_start), button());
        // Run with -Dcallsign=... and optionally -Dfeed=path to track against a chosen feed.
        if (System.getProperty("callsign") != null) {
            track(System.getProperty("feed", "stubs/feed.json"), System.getProperty("callsign"));
            System.out.println("Tracking state " + PilotService.serviceState + ": [" + button() + "]");
        }
    }

    @Test
    public void argumentCallsignFillsField() {
        PilotFragment fragment = new PilotFragment();
        fragment.setArguments(new android.os.Bundle());
        fragment.getArguments().putString("pilotCallsign", "AFR22");
        // commitNow creates the fragment's view at once, so the field can be read right after.
        main.getFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
        assertEquals("AFR22", ((EditText) main.findViewById(R.id.pilot_cllsgn)).getText().toString());
    }

    @Test
    public void onlinePilotSignsInAndTapStops() throws Exception {
        track("stubs/feed.json", "baw123");
        // State 3 requires the feed to list the callsign. The match ignores case, and the
        // notification text uses the callsign as typed.
        assertEquals(3, PilotService.serviceState);
        assertEquals("baw123 signed in", shadowOf(notifications()).getNotification(2).extras.getString("android.text"));
        assertEquals(main.getString(R.string.actb_signed_in), button());

        // The second tap is checked at once, without idling: state 0, no notifications left and a
        // recorded stop request.
        main.findViewById(R.id.button_atc).performClick();
        assertEquals(0, PilotService.serviceState);
        assertEquals(0, shadowOf(notifications()).size());
        assertEquals(main.getString(R.string.pilot_button_start), button());
        assertNotNull(shadowOf(main.getApplication()).getNextStoppedService());
    }

    @Test
    public void absentCallsignOrEmptyFieldKeepsRunning() throws Exception {
        track("stubs/feed.json", "");
        // An empty callsign is read but not found, so the service runs on in state 2 with no event
        // notification.
        assertEquals(2, PilotService.serviceState);
        assertNull(shadowOf(notifications()).getNotification(2));
        assertEquals(main.getString(R.string.pilot_button_stop), button());
    }

    @Test
    public void missingFeedCountsAsNotFound() throws Exception {
        // The file does not exist, so the read throws and the round counts as not found.
        track("stubs/missing.json", "BAW123");
        assertEquals(2, PilotService.serviceState);
    }

    @Test
    public void noNetworkReadsNothing() throws Exception {
        network(false);
        track("stubs/feed.json", "BAW123");
        // Every round skipped its read, so the state stays at the waiting value 1.
        assertEquals(1, PilotService.serviceState);
        assertEquals(main.getString(R.string.pilot_button_waiting), button());
    }

    @Test
    public void adLoadsOnResumeAndShowsOnStart() throws Exception {
        PilotFragment fragment = (PilotFragment) main.getFragmentManager().findFragmentById(android.R.id.content);
        // Idling lets the pending ad load report to PilotAdLoadCallback.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(fragment.interstitialAd);
        track("stubs/feed.json", "BAW123");
        assertTrue(logged("InterstitialAd", "Showing ad"));
        assertTrue(logged("FirebaseAnalytics", "select_content") && logged("FirebaseAnalytics", "flight_number=BAW123"));
        controller.pause();
        assertNull(fragment.interstitialAd);
    }

    @Test
    public void adIsNotShownWhenAdsAreOff() throws Exception {
        m2.t0_2.a(main).edit().putBoolean("pref_ads", false).commit();
        shadowOf(Looper.getMainLooper()).idle();
        track("stubs/feed.json", "BAW123");
        assertFalse(logged("InterstitialAd", "Showing ad"));
    }

    /**
     * Substring match over ShadowLog's entries for the tag; SettingsScreenTest uses it too.
     */
    static boolean logged(String tag, String text) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.contains(text));
    }
}
