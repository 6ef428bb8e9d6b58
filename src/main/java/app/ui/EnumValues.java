package app.ui;

public final class EnumValues {
    /** The ids 1..n of an enum's n constants. */
    public static int[] of(int n) {
        // For n = 3 this gives {1, 2, 3}; n = 0 gives an empty array.
        int[] values = new int[n];
        for (int i = 0; i < n; i++) values[i] = i + 1;
        return values;
    }
}
