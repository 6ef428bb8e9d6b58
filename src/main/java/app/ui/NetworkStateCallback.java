/*
 * Keeps the shared static flag Utils.isNetworkAvailable in step with connectivity callbacks: it is
 * set true when a network becomes available or its capabilities change, and false when a network
 * is lost.
 */
package app.ui;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.util.Log;

import util.Utils;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {

    @Override
    public void onAvailable(Network network) {
        Utils.isNetworkAvailable = true;
        // network available
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        Log.d("Utils", "Capabilities changed: " + networkCapabilities.toString());
        Utils.isNetworkAvailable = true;
    }

    @Override
    public void onLost(Network network) {
        Log.d("Utils", "Network Lost: ");
        // Cleared on any lost network, no matter which network the callback reports.
        Utils.isNetworkAvailable = false;
        // network unavailable
    }
}
