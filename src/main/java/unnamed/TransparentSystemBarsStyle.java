/*
 * Makes the status and navigation bars transparent over the content and sets their icon appearance
 * through a delegate chosen by SDK level.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public class TransparentSystemBarsStyle extends WindowCutoutConfigurator {
    @Override
    public void applySystemBarColors(ResourceCheck context, ResourceCheck colorResolver, Window window, View view, boolean lightStatusBars, boolean lightNavigationBars) {
        context.getClass();
        colorResolver.getClass();
        window.getClass();
        view.getClass();
        WindowInsetsSetup.setFitsSystemWindows(window, false);
        // Colour 0 is fully transparent. Status bar contrast is turned off, while navigation bar
        // contrast stays enforced.
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(true);
        // For example, SDK 33 uses WindowInsetsHelper, SDK 35 uses SystemBarsAppearanceController
        // and SDK 29 uses LegacySystemBarsController.
        NodeUtils delegate = Build.VERSION.SDK_INT >= 35 ? new SystemBarsAppearanceController(window) : Build.VERSION.SDK_INT >= 30 ? new WindowInsetsHelper(window) : new LegacySystemBarsController(window);
        delegate.setSelected(!lightStatusBars);
        delegate.setActive(lightNavigationBars ? false : true);
    }
}
