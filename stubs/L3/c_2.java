// Stand-in for the shrunk ActivityResultRegistry provider: the fragment itself starts the
// activity and takes its result.
package L3;

public class c_2 {
    private final androidx.fragment.app.t_2 fragment;

    public c_2(androidx.fragment.app.t_2 fragment) { this.fragment = fragment; }

    public androidx.fragment.app.t_2 a() { return fragment; }
}
