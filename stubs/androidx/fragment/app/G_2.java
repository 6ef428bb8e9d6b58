// Stand-in for androidx's merged ActivityResultContracts (shrunk name). Id 2, the only one used:
// start an activity for a result, which is its data, or null unless OK.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Intent;

public class G_2 {
    public G_2(int id) {}

    public Object a(int resultCode, Intent data) { return resultCode == Activity.RESULT_OK ? data : null; }
}
