package app.ui;

/**
 * The fragment result listener that SettingsFragment registers (id 23). No line shows what it
 * does with a result, so it holds only what the registration needs.
 */
public final class SettingsResultListener {
    public final int id;

    public SettingsResultListener(int id) {
        this.id = id;
    }
}
