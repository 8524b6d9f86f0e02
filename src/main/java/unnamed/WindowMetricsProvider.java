/*
 * Singleton that measures a window's bounds and display density, either from a Context through the
 * WindowManager's current metrics or from an Activity through ActivityBoundsProvider and the given
 * DensityHelper.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.WindowManager;

import java.util.Objects;

public final class WindowMetricsProvider implements PresenterFactory11 {

  public static final WindowMetricsProvider INSTANCE = new WindowMetricsProvider();

  @Override
  public final WindowMetricsInfo createForContext(Context context, DensityHelper densityHelper) {
    context.getClass();
    densityHelper.getClass();
    WindowManager windowManager = context.getSystemService(WindowManager.class);
    // The context path reads density from the resources, while the activity path asks
    // densityHelper for it.
    float density = context.getResources().getDisplayMetrics().density;
    // getCurrentWindowMetrics requires API level 30 or higher.
    return new WindowMetricsInfo(Objects.requireNonNull(windowManager.getCurrentWindowMetrics().getBounds()), density);
  }

  @Override
  public final WindowMetricsInfo createForActivity(Activity activity, DensityHelper densityHelper) {
    activity.getClass();
    densityHelper.getClass();
    Rect bounds = ActivityBoundsProvider.Companion.create().getBounds(activity);
    WindowBounds windowBounds = new WindowBounds(bounds);
    return new WindowMetricsInfo(windowBounds, densityHelper.density(activity));
  }
}
