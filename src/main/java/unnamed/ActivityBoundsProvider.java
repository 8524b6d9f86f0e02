/*
 * Picks how an Activity's bounds are read as a Rect, choosing an implementation by the running SDK
 * level on each create() call.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;

public interface ActivityBoundsProvider {
    public static final Companion COMPANION = Companion.instance;

    Rect getBounds(Activity activity);

    public static final class Companion {
        public static final Companion instance = new Companion();
        public static final String tag = ActivityBoundsProvider.class.getSimpleName();

        public static ActivityBoundsProvider create() {
            int sdkInt = Build.VERSION.SDK_INT;
            // The checks run from the highest level down: SDK 30 and above get the level-30
            // provider, 29 gets the level-29 provider, and anything older falls back to the legacy
            // one.
            if (sdkInt >= 30) {
                return ApiLevel30BoundsProvider.instance;
            }
            if (sdkInt >= 29) {
                return ApiLevel29BoundsProvider.instance;
            }
            return LegacyBoundsProvider.instance;
        }
    }
}
