package D3;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentManager;

/**
 * The app's fragment result listeners, merged: id 23 is the one SettingsFragment registers. No
 * line of the app shows what it does with a result, so it is kept to what the registration needs
 * and only logs what reaches it.
 */
public final class h_2 implements FragmentManager.ResultListener {
    private final int id;

    public h_2(int id) {
        this.id = id;
    }

    @Override
    public void a(String requestKey, Bundle result) {
        Log.d("SettingsFragment", "Result " + requestKey + " for listener " + id);
    }
}
