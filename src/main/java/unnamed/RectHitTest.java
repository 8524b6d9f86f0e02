/*
 * containsPoint checks all four edges inclusively, so a point on the border counts as inside.
 */
package unnamed;

public final class RectHitTest {
    public static final boolean containsPoint(Rect2 rect2, float f, float f2) {
        return f <= rect2.right && rect2.left <= f && f2 <= rect2.bottom && rect2.top <= f2;
    }
}
