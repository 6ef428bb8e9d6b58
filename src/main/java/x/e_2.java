package x;

public final class e_2 {
    /** The values 1..n of a shrunk enum. */
    public static int[] e(int n) {
        int[] values = new int[n];
        for (int i = 0; i < n; i++) values[i] = i + 1;
        return values;
    }
}
