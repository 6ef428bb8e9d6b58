// Stand-in for androidx's FragmentManager: the framework one that dialogs are shown on, and the
// result listeners registered through V.
package androidx.fragment.app;

import java.util.HashMap;

public class FragmentManager {
    public final android.app.FragmentManager framework;
    final HashMap<Object, Object> resultListeners = new HashMap<>();

    public FragmentManager(android.app.FragmentManager framework) { this.framework = framework; }

    public void V(Object owner, Object listener) { resultListeners.put(owner, listener); }
}
