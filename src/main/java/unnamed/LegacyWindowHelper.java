/*
 * A WindowInsetsHelper subclass that adds nothing beyond passing the window up.
 */
package unnamed;

import android.view.Window;

public class LegacyWindowHelper extends WindowInsetsHelper {
    public LegacyWindowHelper(Window window) {
        super(window);
    }
}
