/*
 * A shared singleton that sets only the display cutout mode on the layout params it is given.
 */
package unnamed;

import android.view.WindowManager;

public final class ShortEdgeCutoutHelper {
    public static final ShortEdgeCutoutHelper instance = new ShortEdgeCutoutHelper();

    public final void enableShortEdgeCutout(WindowManager.LayoutParams params) {
        // 3 = LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
        params.layoutInDisplayCutoutMode = 3;
    }
}
