/*
 * Hosts the app's fragments in the activity's content area. It loads the last callsign from its
 * private preferences and keeps a default-network callback registered for its whole lifetime. On a
 * first creation it shows PilotFragment, and its one menu item swaps in SettingsFragment.
 */
package eu.kororos.vatalert2;

import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import app.ui.NetworkStateCallback;
import app.ui.PilotFragment;
import app.ui.SettingsFragment;

/** The start: the pilot screen; the action bar opens the settings. */
public class Main extends h.k_2 {
    public String lastCallsign;
    private final NetworkStateCallback networkCallback = new NetworkStateCallback();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lastCallsign = getPreferences(MODE_PRIVATE).getString("last_callsign", "");
        getSystemService(ConnectivityManager.class).registerDefaultNetworkCallback(networkCallback);
        // A recreated activity gets its fragments back from the saved state, so a new
        // PilotFragment is added only on a first start.
        if (savedInstanceState == null) show(new PilotFragment()).commit();
    }

    private android.app.FragmentTransaction show(android.app.Fragment fragment) {
        return getFragmentManager().beginTransaction().replace(android.R.id.content, fragment);
    }

    @Override
    protected void onDestroy() {
        // Unregistered here to balance the registration in onCreate.
        getSystemService(ConnectivityManager.class).unregisterNetworkCallback(networkCallback);
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(R.string.settings).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any selected item opens the settings, and the back stack entry lets Back return to the
        // pilot screen.
        show(new SettingsFragment()).addToBackStack(null).commit();
        return true;
    }
}
