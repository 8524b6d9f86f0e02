/*
 * Computes window bounds and density for a context or an activity, and wraps the per-device fling
 * velocity limits of ViewConfiguration.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import java.util.Objects;

public final class WindowBoundsCalculator implements PresenterFactory11 {
    public static final WindowBoundsCalculator INSTANCE = new WindowBoundsCalculator();

    /**
     * Both helpers pass the input device, axis and source straight to ViewConfiguration's scaled
     * fling velocity queries.
     */
    public static int maxFlingVelocity(ViewConfiguration viewConfiguration, int inputDeviceId, int axis, int source) {
        return viewConfiguration.getScaledMaximumFlingVelocity(inputDeviceId, axis, source);
    }

    public static int minFlingVelocity(ViewConfiguration viewConfiguration, int inputDeviceId, int axis, int source) {
        return viewConfiguration.getScaledMinimumFlingVelocity(inputDeviceId, axis, source);
    }

    @Override
    public WindowMetricsData createForContext(Context context, DensityProvider densityProvider) {
        WindowManager windowManager;
        // A UI context queries its own WindowManager; any other context goes through the
        // application context instead.
        if (context.isUiContext()) {
            windowManager = context.getSystemService(WindowManager.class);
        } else {
            windowManager = context.getApplicationContext().getSystemService(WindowManager.class);
        }
        // Bounds and density come from two separate getCurrentWindowMetrics calls, and
        // densityProvider is not consulted on this path.
        Rect rectBounds = Objects.requireNonNull(windowManager.getCurrentWindowMetrics().getBounds());
        return new WindowMetricsData(rectBounds, windowManager.getCurrentWindowMetrics().getDensity());
    }

    @Override
    public WindowMetricsData createForActivity(Activity activity, DensityProvider densityProvider) {
        // Activities take their bounds from ActivityBoundsProvider and their density from
        // densityProvider, unlike createForContext.
        Rect rect = ActivityBoundsProvider.Companion.create().getBounds(activity);
        return new WindowMetricsData(new WindowBounds(rect), densityProvider.getDensity(activity));
    }
}
