/*
 * Returns the accessibility manager's recommended timeout in milliseconds for an original timeout
 * and a content-flags mask.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

public final class AccessibilityTimeouts {
    public static int getRecommendedTimeout(AccessibilityManager accessibilityManager, int original, int actionsMask) {
        return accessibilityManager.getRecommendedTimeoutMillis(original, actionsMask);
    }
}
