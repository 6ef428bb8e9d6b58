/*
 * Lets PilotFragment redraw its button whenever a broadcast reaches this receiver.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** PilotFragment's tracking receiver (id 4): refreshes its button on each broadcast. */
public final class TrackingReceiver extends BroadcastReceiver {
    private final Object owner;
    private final int id;

    public TrackingReceiver(Object owner, int id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The view check skips a fragment that has no view yet or no longer has one, because
        // updateButton is handed the view.
        if (id == 4 && ((PilotFragment) owner).getView() != null) {
            PilotFragment.updateButton(((PilotFragment) owner).getView());
        }
    }
}
