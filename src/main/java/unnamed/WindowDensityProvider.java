/*
 * Shared single instance that returns the density of the context's current window, read from
 * WindowManager's current window metrics.
 */
package unnamed;

import android.content.Context;
import android.view.WindowManager;

public final class WindowDensityProvider implements DensityProvider {
    public static final WindowDensityProvider INSTANCE = new WindowDensityProvider();

    @Override // unnamed.DensityProvider
    public final float getDensity2(Context context) {
        return context.getSystemService(WindowManager.class).getCurrentWindowMetrics().getDensity();
    }
}
