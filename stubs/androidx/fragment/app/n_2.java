// Stand-in for the shrunk ActivityResultLauncher.
package androidx.fragment.app;

import android.content.Intent;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

public class n_2 {
    private final AtomicReference<?> reference;

    public n_2(AtomicReference<?> reference) { this.reference = reference; }

    /**
     * Before registration runs the reference is null, so this throws NullPointerException where
     * androidx throws IllegalStateException.
     */
    @SuppressWarnings("unchecked")
    public void a(Intent intent) { ((Consumer<Intent>) reference.get()).accept(intent); }
}
