// Stand-in for androidx's AppCompatDelegate under its shrunk name: the app-wide night mode
// (-1 follow the system, 1 no, 2 yes) that activities created from then on use.
package h;

public class q_2 {
    public static int nightMode = -1;

    public static void k(int mode) { nightMode = mode; }
}
