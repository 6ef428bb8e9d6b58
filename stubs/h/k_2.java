// Stand-in for androidx's AppCompatActivity (shrunk name): the framework's Activity.
package h;

public class k_2 extends android.app.Activity {
}
