/*
 * Sets a window's status and navigation bar colors and their appearance flags, choosing the
 * appearance helper by Android version.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public class SystemBarStyler {
    /**
     * Does nothing here; the class and method are not final, so a subclass can override it.
     */
    public void onWindowReady(Window window) {
    }

    public void applySystemBarColors(ResourceCheck statusBarTheme, ResourceCheck navigationBarTheme, Window window, View view, boolean statusBarDark, boolean navigationBarDark) {
        SystemBarsAppearance appearance;
        DecorFitsHelper.setDecorFitsSystemWindows(window, false);
        // A dark flag picks iconResId, otherwise labelResId, from the matching ResourceCheck.
        window.setStatusBarColor(!statusBarDark ? statusBarTheme.labelResId : statusBarTheme.iconResId);
        window.setNavigationBarColor(!navigationBarDark ? navigationBarTheme.labelResId : navigationBarTheme.iconResId);
        // API 35 and up, 30 to 34, and older versions each get a different helper; only
        // setSelected and setActive are called on it.
        if (Build.VERSION.SDK_INT >= 35) {
            appearance = new SystemBarsAppearanceController(window);
        } else if (Build.VERSION.SDK_INT >= 30) {
            appearance = new WindowInsetsHelper(window);
        } else {
            appearance = new LegacySystemBarsAppearance(window);
        }
        // true ^ flag is the negation, so a dark status bar passes false.
        appearance.setSelected(true ^ statusBarDark);
        appearance.setActive(true ^ navigationBarDark);
    }
}
