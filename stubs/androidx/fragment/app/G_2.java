// Stand-in for androidx's merged ActivityResultContracts under its shrunk name. Id 2, the only one
// the app uses: start an activity for a result; the result is its data Intent, or null unless OK.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Intent;

public class G_2 {
    public G_2(int id) {}

    public Object a(int resultCode, Intent data) {
        return resultCode == Activity.RESULT_OK ? data : null;
    }
}
