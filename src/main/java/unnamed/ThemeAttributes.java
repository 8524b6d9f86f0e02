/*
 * Holds a fixed table of attribute ids and a helper that creates an empty TypedValue.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;

public final class ThemeAttributes {
    // attribute resource ids of the theme styleable
    public static final int[] themeAttributes = {2130968633, 2130968664, 2130968773, 2130968774, 2130968775, 2130968776, 2130968777,
            2130968778, 2130968779, 2130969737, 2130969738, 2130969739, 2130969740, 2130969859, 2130969899, 2130969900,
            2130969901, 2130970683, 2130970684, 2130970685, 2130970686, 2130970687, 2130970688, 2130970689, 2130970690,
            2130970697, 2130970738};

    /**
     * Returns a new, empty TypedValue on every call, so no two callers share one.
     */
    public static TypedValue newTypedValue(Context context) {
        return new TypedValue();
    }
}
