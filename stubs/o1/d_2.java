// Plain stand-in for the ads SDK's AdRequest (shrunk name).
package o1;

public class d_2 {
    public d_2(h2.b0 builder) {}
}
