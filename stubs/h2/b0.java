// Plain stand-in for the ads SDK's AdRequest.Builder (shrunk name).
package h2;

public class b0 {
    public b0(int id) {}
}
