// Stand-in for androidx's FragmentManager: holds the framework FragmentManager that dialogs are
// shown on, and the result listeners registered through V.
package androidx.fragment.app;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class FragmentManager {
    public interface ResultListener {
        void a(String requestKey, Bundle result);
    }

    public final android.app.FragmentManager framework;
    final Map<Object, ResultListener> resultListeners = new HashMap<>();

    public FragmentManager(android.app.FragmentManager framework) { this.framework = framework; }

    /** Registers the listener for the owner's results. */
    public void V(Object owner, ResultListener listener) { resultListeners.put(owner, listener); }
}
