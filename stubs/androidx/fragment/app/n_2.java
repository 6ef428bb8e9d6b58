// Stand-in for the shrunk ActivityResultLauncher that Fragment.registerForActivityResult returns.
package androidx.fragment.app;

import android.content.Intent;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

public class n_2 {
    private final AtomicReference<?> reference;

    public n_2(AtomicReference<?> reference) { this.reference = reference; }

    @SuppressWarnings("unchecked")
    public void a(Intent intent) {
        Consumer<Intent> launcher = (Consumer<Intent>) reference.get();
        if (launcher == null) throw new IllegalStateException("Operation cannot be started before fragment is in created state");
        launcher.accept(intent);
    }
}
