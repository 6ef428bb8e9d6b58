// Stand-in for androidx's FragmentHostCallback under its shrunk name: the attached fragment's host.
package androidx.fragment.app;

import android.content.Context;

public class v_2 {
    public final Context u;

    public v_2(Context context) { u = context; }
}
