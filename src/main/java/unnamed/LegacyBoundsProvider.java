package unnamed;

import android.app.Activity;
import android.graphics.Rect;

/**
 * Below API 29: the activity window is taken to fill the display area the window manager reports
 * for the app (the size without system decorations).
 */
public final class LegacyBoundsProvider implements ActivityBoundsProvider {
    public static final LegacyBoundsProvider instance = new LegacyBoundsProvider();

    @Override
    public Rect getBounds(Activity activity) {
        Rect bounds = new Rect();
        activity.getWindowManager().getDefaultDisplay().getRectSize(bounds);
        return bounds;
    }
}
