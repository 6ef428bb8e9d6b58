// Stand-in for the shrunk registration of Fragment.registerForActivityResult: run, it registers
// the callback and puts the launcher in the reference.
package androidx.fragment.app;

import android.content.Intent;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

public class q_2 {
    private final L3.c_2 provider;
    private final AtomicReference<Object> reference;
    private final Object[] entry;

    @SuppressWarnings("unchecked")
    public q_2(t_2 fragment, L3.c_2 provider, AtomicReference reference, G_2 contract, Consumer<?> callback) {
        this.provider = provider;
        this.reference = reference;
        entry = new Object[] {contract, callback};
    }

    public void a() {
        t_2 registry = provider.a();
        int requestCode = registry.results.size();
        registry.results.add(entry);
        reference.set((Consumer<Intent>) intent -> registry.startActivityForResult(intent, requestCode));
    }
}
