/*
 * Tests whether a point lies inside a Compose Rect, counting points on any edge as inside.
 */
package unnamed;

public final class RectUtils {
    public static final boolean containsPoint(androidx.compose.ui.geometry.Rect rect, float x, float y) {
        if (x <= rect.getRight() && rect.getLeft() <= x && y <= rect.getBottom() && rect.getTop() <= y) {
            return true;
        }
        return false;
    }
}
