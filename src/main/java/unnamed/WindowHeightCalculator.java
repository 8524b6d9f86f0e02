/*
 * Computes visible window height: display height minus the visible frame's top and any overflow
 * past the display bottom.
 */
package unnamed;

import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Window;

public final class WindowHeightCalculator {
    public static final WindowHeightCalculator instance = new WindowHeightCalculator();

    public final int getVisibleHeight(Window window) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        window.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int heightPixels = displayMetrics.heightPixels;
        Rect rect = new Rect();
        window.getDecorView().getWindowVisibleDisplayFrame(rect);
        // Example: height 2000, top 80 and bottom 2100 give 2000 − (80 + 100) = 1820; a bottom
        // within the display subtracts nothing.
        return heightPixels - (((rect.top + (rect.bottom > heightPixels ? rect.bottom - heightPixels : 0)) - 0) + 0);
    }
}
