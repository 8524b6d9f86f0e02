/*
 * Computes layout metrics for a context, choosing the calculator by API level. API 34 and above
 * uses the API 34 calculator, 30 to 33 uses WindowMetricsProvider, and lower levels use the legacy
 * calculator. The density provider is chosen once, at construction, by the same API 34 split and
 * passed to every compute call.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

public final class WindowLayoutInfoProvider implements androidx.window.layout.a {

    public final DensityProvider provider;

    public WindowLayoutInfoProvider() {
        DensityProvider windowDensityProvider;
        if (Build.VERSION.SDK_INT >= 34) {
            windowDensityProvider = WindowDensityProvider.INSTANCE;
        } else {
            windowDensityProvider = LegacyWindowDefaults.densityProvider;
        }
        this.provider = windowDensityProvider;
        ListUtils3.listOf(new Integer[]{1, 2, 4, 8, 16, 32, 64, 128});
    }

    @Override // androidx.window.layout.a
    public final LayoutMetrics a(Context context) {
        context.getClass();
        int i = Build.VERSION.SDK_INT;
        if (i < 34) {
            // On API 31 this picks WindowMetricsProvider; on API 29 it picks
            // LegacyMetricsCalculator.
            return (i >= 30 ? WindowMetricsProvider.INSTANCE : LegacyMetricsCalculator.INSTANCE).compute(context, this.provider);
        }
        return Api34MetricsCalculator.INSTANCE.compute(context, this.provider);
    }
}
