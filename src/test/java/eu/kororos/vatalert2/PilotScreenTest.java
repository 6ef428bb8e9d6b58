package eu.kororos.vatalert2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;

import app.ui.PilotFragment;
import app.ui.PilotService;
import app.ui.Station;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import m2.t0_2;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetwork;

@RunWith(RobolectricTestRunner.class)
public class PilotScreenTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    private final Context app = RuntimeEnvironment.getApplication();
    private ActivityController<Main> controller;
    private Main main;
    private ServiceController<PilotForegroundService> service;

    @Before
    public void start() {
        PilotService.serviceState = 0;
        controller = Robolectric.buildActivity(Main.class).setup();
        main = controller.get();
        network(true);
    }

    @After
    public void stop() {
        if (service != null) service.destroy();
    }

    private void network(boolean available) {
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            if (available) callback.onAvailable(ShadowNetwork.newInstance(1));
            else callback.onLost(ShadowNetwork.newInstance(1));
        }
    }

    private Button button() {
        return main.findViewById(R.id.button_atc);
    }

    private void feed(String text) throws Exception {
        File file = folder.newFile();
        Files.writeString(file.toPath(), text);
        t0_2.a(app).edit().putString("feed_url", file.toURI().toString()).commit();
    }

    /** Types the callsign, taps the button and runs the service that the tap started. */
    private void track(String callsign) throws Exception {
        ((EditText) main.findViewById(R.id.pilot_cllsgn)).setText(callsign);
        button().performClick();
        Intent started = shadowOf(main.getApplication()).getNextStartedService();
        assertEquals(callsign, started.getStringExtra("com.example.vatalert.EXTRA_CALLSIGN"));
        service = Robolectric.buildService(PilotForegroundService.class, started).create().startCommand(0, 1);
        for (int i = 0; i < 200 && PilotService.serviceState == 1; i++) Thread.sleep(10);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private NotificationManager notifications() {
        return app.getSystemService(NotificationManager.class);
    }

    @Test
    public void startShowsPilotScreenWithLastCallsign() {
        main.getPreferences(Activity.MODE_PRIVATE).edit().putString("last_callsign", "DLH4AB").commit();
        main = Robolectric.buildActivity(Main.class).setup().get();
        assertTrue(main.getFragmentManager().findFragmentById(android.R.id.content) instanceof PilotFragment);
        assertEquals("DLH4AB", ((EditText) main.findViewById(R.id.pilot_cllsgn)).getText().toString());
        assertEquals(main.getString(R.string.pilot_button_start), button().getText().toString());
    }

    @Test
    public void stationsSortByName() {
        List<Station> stations = new ArrayList<>();
        for (String name : new String[] {"Langen", "Amsterdam", "London"}) {
            Station station = new Station();
            station.name = name;
            stations.add(station);
        }
        Collections.sort(stations);
        assertEquals("Amsterdam", stations.get(0).name);
        assertEquals("London", stations.get(2).name);
    }

    @Test
    public void onlinePilotSignsInAndTapStops() throws Exception {
        feed("{\"pilots\":[{\"callsign\":\"AFR22\"},{\"callsign\":\"BAW123\"}]}");
        track("baw123");
        assertEquals(3, PilotService.serviceState);
        assertEquals("baw123 signed in", shadowOf(notifications()).getNotification(2).extras.getString("android.text"));
        assertEquals(main.getString(R.string.actb_signed_in), button().getText().toString());

        button().performClick();
        assertEquals(0, PilotService.serviceState);
        assertEquals(0, shadowOf(notifications()).size());
        assertEquals(main.getString(R.string.pilot_button_start), button().getText().toString());
        assertEquals(PilotForegroundService.class.getName(),
                shadowOf(main.getApplication()).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void absentCallsignOrEmptyFieldKeepsRunning() throws Exception {
        feed("{\"pilots\":[{\"callsign\":\"BAW123\"}]}");
        track("");
        assertEquals(2, PilotService.serviceState);
        assertNull(shadowOf(notifications()).getNotification(2));
        assertEquals(main.getString(R.string.pilot_button_stop), button().getText().toString());
    }

    @Test
    public void unreadableFeedCountsAsNotFound() throws Exception {
        feed("<html>not json</html>");
        track("BAW123");
        assertEquals(2, PilotService.serviceState);
    }

    @Test
    public void noNetworkReadsNothing() throws Exception {
        feed("{\"pilots\":[{\"callsign\":\"BAW123\"}]}");
        network(false);
        track("BAW123");
        assertEquals(1, PilotService.serviceState);
        assertFalse(button().isEnabled());
        assertEquals(main.getString(R.string.pilot_button_waiting), button().getText().toString());
    }

    @Test
    public void adLoadsOnResumeAndShowsOnStart() throws Exception {
        PilotFragment fragment = (PilotFragment) main.getFragmentManager().findFragmentById(android.R.id.content);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(fragment.interstitialAd);
        feed("{\"pilots\":[]}");
        ShadowLog.clear();
        track("BAW123");
        assertTrue(logged("InterstitialAd", "Showing ad"));
        assertTrue(logged("FirebaseAnalytics", "flight_number=BAW123"));

        controller.pause();
        assertNull(fragment.interstitialAd);
    }

    @Test
    public void adIsNotShownWhenAdsAreOff() throws Exception {
        t0_2.a(app).edit().putBoolean("pref_ads", false).commit();
        shadowOf(Looper.getMainLooper()).idle();
        feed("{\"pilots\":[]}");
        track("BAW123");
        assertFalse(logged("InterstitialAd", "Showing ad"));
    }

    private static boolean logged(String tag, String text) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.contains(text));
    }
}
