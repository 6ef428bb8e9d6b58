package q0;

public final class a_2 {
    private static final String[] FACILITY_TYPES = {"OBS", "FSS", "DEL", "GND", "TWR", "APP", "CTR"};

    /** The label of ATC facility type i (1..7), in the network's order. */
    public static String e(int i) {
        return FACILITY_TYPES[i - 1];
    }
}
