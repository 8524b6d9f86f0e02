/*
 * Creates a WindowInsets.Builder that starts from the values of the given insets.
 */
package unnamed;

import android.view.WindowInsets;

public final class WindowInsetsBuilderFactory2 {
    public static WindowInsets.Builder builderFrom(WindowInsets windowInsets) {
        return new WindowInsets.Builder(windowInsets);
    }
}
