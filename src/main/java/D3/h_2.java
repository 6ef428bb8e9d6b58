package D3;

/**
 * The app's fragment result listeners, merged; id 23 is the one SettingsFragment registers. No
 * line shows what it does with a result, so it holds only what the registration needs.
 */
public final class h_2 {
    public final int id;

    public h_2(int id) {
        this.id = id;
    }
}
