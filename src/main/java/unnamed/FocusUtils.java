/*
 * Converts focus directions between Android View direction values and ComposeFocusDirection codes,
 * and moves focus into a view in a given direction. It also computes a view's focused rectangle
 * relative to another view. The two converters are inverses over their six accepted values.
 * tmpRect and tmpLocation are shared static buffers that getRelativeBounds overwrites, so calls to
 * it must not run concurrently.
 */
package unnamed;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.AndroidComposeView;

public final class FocusUtils {
    public static final Rect tmpRect = new Rect();
    public static final int[] tmpLocation = new int[2];

    public static final ComposeFocusDirection toComposeFocusDirection(int $this$toComposeFocusDirection) {
        // Accepts only 1, 2, 17, 33, 66 and 130, and returns null for anything else. Example: 66
        // yields code 4. 1 and 2 swap to codes 2 and 1, while the other four map to codes 3 to 6.
        if ($this$toComposeFocusDirection != 1) {
            if ($this$toComposeFocusDirection != 2) {
                if ($this$toComposeFocusDirection != 17) {
                    if ($this$toComposeFocusDirection != 33) {
                        if ($this$toComposeFocusDirection != 66) {
                            if ($this$toComposeFocusDirection != 130) {
                                return null;
                            }
                            return new ComposeFocusDirection(6);
                        }
                        return new ComposeFocusDirection(4);
                    }
                    return new ComposeFocusDirection(5);
                }
                return new ComposeFocusDirection(3);
            }
            return new ComposeFocusDirection(1);
        }
        return new ComposeFocusDirection(2);
    }

    /**
     * Inverse of toComposeFocusDirection for codes 1 to 6, so 4 gives 66 back; any other code
     * gives null.
     */
    public static final Integer toAndroidFocusDirection(int $this$toAndroidFocusDirection) {
        if ($this$toAndroidFocusDirection == 5) {
            return Integer.valueOf(33);
        }
        if ($this$toAndroidFocusDirection == 6) {
            return Integer.valueOf(130);
        }
        if ($this$toAndroidFocusDirection == 3) {
            return Integer.valueOf(17);
        }
        if ($this$toAndroidFocusDirection == 4) {
            return Integer.valueOf(66);
        }
        if ($this$toAndroidFocusDirection == 1) {
            return Integer.valueOf(2);
        }
        if ($this$toAndroidFocusDirection == 2) {
            return Integer.valueOf(1);
        }
        return null;
    }

    public static final boolean requestFocusWithDirection(View $this$requestFocusWithDirection, Integer direction, Rect bounds) {
        boolean result;
        // A null direction falls back to a plain, undirected requestFocus.
        if (direction == null) {
            return $this$requestFocusWithDirection.requestFocus();
        }
        if (!($this$requestFocusWithDirection instanceof ViewGroup)) {
            // A view that is not a group gets the direction and bounds passed straight through.
            return $this$requestFocusWithDirection.requestFocus(direction.intValue(), bounds);
        }
        ViewGroup viewGroup = (ViewGroup) $this$requestFocusWithDirection;
        // A group that already holds focus itself counts as success without moving focus.
        if (viewGroup.isFocused()) {
            return true;
        }
        // The early return above rules out isFocused, so this reduces to whether a descendant
        // holds focus.
        boolean viewGroupHasFocus = viewGroup.hasFocus() || viewGroup.isFocused();
        // A focusable group with no focused descendant takes focus itself; otherwise the search
        // moves on among its children.
        if (viewGroup.isFocusable() && !viewGroupHasFocus) {
            return viewGroup.requestFocus(direction.intValue(), bounds);
        }
        // AndroidComposeView receives the direction and bounds through its own requestFocus
        // instead of a FocusFinder search.
        if (!($this$requestFocusWithDirection instanceof AndroidComposeView)) {
            if (bounds != null) {
                // With bounds, the next view is searched from that rectangle inside the group. If
                // none is found, the group's own requestFocus is tried.
                View focus = FocusFinder.getInstance().findNextFocusFromRect(viewGroup, bounds, direction.intValue());
                if (focus != null) {
                    return focus.requestFocus(direction.intValue(), bounds);
                }
                result = viewGroup.requestFocus(direction.intValue(), bounds);
            } else {
                // Without bounds, the search starts from the focused descendant, or from nothing
                // if the group holds no focus.
                View from = viewGroup.hasFocus() ? viewGroup.findFocus() : null;
                View focus2 = FocusFinder.getInstance().findNextFocus(viewGroup, from, direction.intValue());
                if (focus2 != null) {
                    result = focus2.requestFocus(direction.intValue());
                } else {
                    result = $this$requestFocusWithDirection.requestFocus(direction.intValue());
                }
            }
        } else {
            result = ((AndroidComposeView) $this$requestFocusWithDirection).requestFocus(direction.intValue(), bounds);
        }
        return result;
    }

    /**
     * Shifts this view's focused rectangle by the difference between the two views' window
     * positions. Example: this view at (100, 50), relativeTo at (40, 20) and focused rect (0, 0,
     * 30, 10) give (60, 30, 90, 40).
     */
    public static final Rect2 getRelativeBounds(View $this$getRelativeBounds, View relativeTo) {
        $this$getRelativeBounds.getLocationInWindow(tmpLocation);
        int thisLeft = tmpLocation[0];
        int thisTop = tmpLocation[1];
        // This call overwrites tmpLocation, which is why this view's coordinates were copied out
        // first.
        relativeTo.getLocationInWindow(tmpLocation);
        int otherLeft = tmpLocation[0];
        int otherTop = tmpLocation[1];
        int dx = thisLeft - otherLeft;
        int dy = thisTop - otherTop;
        $this$getRelativeBounds.getFocusedRect(tmpRect);
        float left = ((float) dx) + tmpRect.left;
        float top = ((float) dy) + ((float) tmpRect.top);
        float right = left + ((float) tmpRect.width());
        float bottom = top + ((float) tmpRect.height());
        return new Rect2(left, top, right, bottom);
    }
}
