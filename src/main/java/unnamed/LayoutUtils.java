/*
 * View helpers: one shared full-size margin layout params object and a recursive check for running
 * layout transitions.
 */
package unnamed;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

public final class LayoutUtils {
    /**
     * -1 for width and height is MATCH_PARENT; this one static instance is shared by every user.
     */
    public static final ViewGroup.MarginLayoutParams FULL_SIZE_PARAMS = new ViewGroup.MarginLayoutParams(-1, -1);

    static {
        FULL_SIZE_PARAMS.setMargins(0, 0, 0, 0);
    }

    /**
     * Depth-first over the view tree, returning true at the first ViewGroup whose LayoutTransition
     * is changing layout; plain views yield false.
     */
    public static boolean isChangingLayout(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup container = (ViewGroup) view;
            LayoutTransition transition = container.getLayoutTransition();
            if (transition != null && transition.isChangingLayout()) {
                return true;
            }
            int count = container.getChildCount();
            for (int index = 0; index < count; ++index) {
                View child = container.getChildAt(index);
                if (isChangingLayout(child)) {
                    return true;
                }
            }
        }
        return false;
    }
}
