package unnamed;

import android.app.Activity;
import android.graphics.Rect;

/**
 * API 30 and above: the window manager reports the activity window's current metrics directly.
 */
public final class ApiLevel30BoundsProvider implements ActivityBoundsProvider {
    public static final ApiLevel30BoundsProvider instance = new ApiLevel30BoundsProvider();

    @Override
    public Rect getBounds(Activity activity) {
        return activity.getWindowManager().getCurrentWindowMetrics().getBounds();
    }
}
