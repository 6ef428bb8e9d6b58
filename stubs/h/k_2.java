// Stand-in for androidx's AppCompatActivity under its shrunk name: the framework's Activity.
package h;

import android.app.Activity;

public class k_2 extends Activity {
}
