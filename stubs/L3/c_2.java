// Stand-in for the shrunk provider of a fragment's ActivityResultRegistry: the fragment itself
// starts the activity and takes its result.
package L3;

import androidx.fragment.app.t_2;

public class c_2 {
    private final t_2 fragment;

    public c_2(t_2 fragment) { this.fragment = fragment; }

    public t_2 a() { return fragment; }
}
