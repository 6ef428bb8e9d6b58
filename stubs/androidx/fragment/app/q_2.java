// Stand-in for the shrunk registration that Fragment.registerForActivityResult queues: run, it
// registers the callback with the fragment and puts the launcher in the reference.
package androidx.fragment.app;

import android.content.Intent;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

public class q_2 {
    private final L3.c_2 provider;
    private final AtomicReference<Object> reference;
    private final G_2 contract;
    private final Consumer<?> callback;

    @SuppressWarnings("unchecked")
    public q_2(t_2 fragment, L3.c_2 provider, AtomicReference reference, G_2 contract, Consumer<?> callback) {
        this.provider = provider;
        this.reference = reference;
        this.contract = contract;
        this.callback = callback;
    }

    public void a() {
        t_2 registry = provider.a();
        int requestCode = registry.resultCallbacks.size();
        registry.resultCallbacks.add(new Object[] {contract, callback});
        reference.set((Consumer<Intent>) intent -> registry.startActivityForResult(intent, requestCode));
    }
}
