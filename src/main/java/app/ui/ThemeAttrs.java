package app.ui;

import eu.kororos.vatalert2.R;

// Pair of attribute ids: one framework attribute and one app attribute.
public abstract class ThemeAttrs {
    /**
     * The order matters to code that reads these ids by index.
     */
    public static final int[] themeAttrs = new int[] {
            android.R.attr.max,
            R.attr.attr_back
    };
}
