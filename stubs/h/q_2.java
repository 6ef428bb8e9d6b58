// Stand-in for androidx's AppCompatDelegate (shrunk name): the app's night mode (-1 system, 1 no,
// 2 yes) that h.k_2 activities are made in.
package h;

public class q_2 {
    public static int nightMode = -1;

    /**
     * Running activities keep their mode.
     */
    public static void k(int mode) { nightMode = mode; }
}
