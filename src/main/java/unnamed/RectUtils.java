package unnamed;

public final class RectUtils {
    /**
     * All four edges are inclusive, so a point on the border counts as inside; x equal to
     * rect.right returns true.
     */
    public static final boolean containsPoint(BoundsRect rect, float x, float y) {
        if (x <= rect.right && rect.left <= x && y <= rect.bottom && rect.top <= y) {
            return true;
        }
        return false;
    }
}
