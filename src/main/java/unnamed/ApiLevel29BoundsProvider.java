package unnamed;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.util.Log;

/**
 * API 29: the window bounds are held by the hidden Configuration.windowConfiguration and read by
 * reflection. When that fails, the legacy display-size lookup is used instead.
 */
public final class ApiLevel29BoundsProvider implements ActivityBoundsProvider {
    public static final ApiLevel29BoundsProvider instance = new ApiLevel29BoundsProvider();

    @Override
    public Rect getBounds(Activity activity) {
        Configuration configuration = activity.getResources().getConfiguration();
        try {
            Object windowConfiguration = Configuration.class.getDeclaredField("windowConfiguration").get(configuration);
            Object bounds = windowConfiguration.getClass().getDeclaredMethod("getBounds").invoke(windowConfiguration);
            return new Rect((Rect) bounds);
        } catch (ReflectiveOperationException | RuntimeException e) {
            Log.w(ActivityBoundsProvider.Companion.tag, "Failed to read the window bounds, using the display size", e);
            return LegacyBoundsProvider.instance.getBounds(activity);
        }
    }
}
