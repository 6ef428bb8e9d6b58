package app.ui;

public final class FacilityType {
    private static final String[] FACILITY_TYPES = {"OBS", "FSS", "DEL", "GND", "TWR", "APP", "CTR"};

    /** The label of ATC facility type i (1..7), in the network's order. */
    public static String label(int i) {
        // Ids start at 1, so i = 7 gives "CTR"; 0 or 8 throws.
        return FACILITY_TYPES[i - 1];
    }
}
