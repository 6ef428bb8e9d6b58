// Plain stand-in for the ads SDK's AdRequest under its shrunk name (no ad network here).
package o1;

public class d_2 {
    public d_2(h2.b0 builder) {}
}
