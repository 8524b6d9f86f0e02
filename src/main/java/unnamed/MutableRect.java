/*
 * A mutable float rectangle, starting at all zeros. update shrinks it to its intersection with the
 * given bounds. isEmptyRect reports a non-positive width or height. offset shifts it by an x/y
 * pair packed into one long.
 */
package unnamed;

public final class MutableRect {
    public float left = 0.0f;
    public float top = 0.0f;
    public float right = 0.0f;
    public float bottom = 0.0f;

    public final void update(float left2, float top2, float right2, float bottom2) {
        // Example: (0, 0, 10, 10) updated with (5, -5, 20, 8) becomes (5, 0, 10, 8).
        this.left = Math.max(left2, this.left);
        this.top = Math.max(top2, this.top);
        this.right = Math.min(right2, this.right);
        this.bottom = Math.min(bottom2, this.bottom);
    }

    public final boolean isEmptyRect() {
        // Zero width or height counts as empty, as does any inverted edge.
        return this.left >= this.right || this.top >= this.bottom;
    }

    public final void offset(long delta) {
        // The high 32 bits hold the float bits of x and the low 32 bits hold y. Each half is
        // reinterpreted with intBitsToFloat, not converted numerically.
        float fIntBitsToFloat = Float.intBitsToFloat((int) (delta >> 32));
        float fIntBitsToFloat2 = Float.intBitsToFloat((int) (delta & 4294967295L));
        this.left += fIntBitsToFloat;
        this.top += fIntBitsToFloat2;
        this.right += fIntBitsToFloat;
        this.bottom += fIntBitsToFloat2;
    }

    @Override
    public final String toString() {
        return "MutableRect(" + KotlinUtils.formatFloat(this.left) + ", " + KotlinUtils.formatFloat(this.top) + ", " + KotlinUtils.formatFloat(this.right) + ", " + KotlinUtils.formatFloat(this.bottom) + ')';
    }
}
