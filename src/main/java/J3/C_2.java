package J3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.ui.PilotFragment;

/** The app's broadcast receivers, merged; id 4 refreshes PilotFragment's button. */
public final class C_2 extends BroadcastReceiver {
    private final Object owner;
    private final int id;

    public C_2(Object owner, int id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (id == 4 && ((PilotFragment) owner).getView() != null) {
            PilotFragment.updateButton(((PilotFragment) owner).getView());
        }
    }
}
