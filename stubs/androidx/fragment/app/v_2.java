// Stand-in for androidx's FragmentHostCallback (shrunk name): the fragment's host.
package androidx.fragment.app;

public class v_2 {
    public final android.content.Context u;

    public v_2(android.content.Context context) { u = context; }
}
