// Plain stand-in for the ads SDK's AdRequest.Builder under its shrunk name (no ad network here).
package h2;

public class b0 {
    public b0(int id) {}
}
