/*
 * An immutable float rectangle given by its left, top, right and bottom edges. Points, sizes and
 * offsets travel as one long, with the raw bits of the x or width float in the high 32 bits and of
 * the y or height float in the low 32 bits. containsOffset, center, size, topLeftPacked and
 * translateByOffset all use this packing.
 */
package unnamed;

public final class Rect2 {
    public static final Rect2 ZERO = new Rect2(0.0f, 0.0f, 0.0f, 0.0f);
    public final float bottom;
    public final float left;
    public final float right;
    public final float top;

    public Rect2(float f, float f2, float f3, float f4) {
        this.left = f;
        this.top = f2;
        this.right = f3;
        this.bottom = f4;
    }

    /**
     * Inside means left <= x < right and top <= y < bottom, so a point on the right or bottom edge
     * is outside. The non-short-circuit & evaluates every comparison, and a NaN coordinate gives
     * false.
     */
    public final boolean containsOffset(long j) {
        float fIntBitsToFloat = Float.intBitsToFloat((int) (j >> 32));
        float fIntBitsToFloat2 = Float.intBitsToFloat((int) (4294967295L & j));
        float f = this.left;
        return fIntBitsToFloat >= f & fIntBitsToFloat < this.right & fIntBitsToFloat2 >= this.top & fIntBitsToFloat2 < this.bottom;
    }

    /**
     * Midpoint taken as left plus half the width. Example: left 10, right 30 gives x 20; top 0,
     * bottom 8 gives y 4.
     */
    public final long center() {
        float f = this.right;
        float f2 = this.left;
        float f3 = this.bottom;
        float f4 = this.top;
        long j = Float.floatToRawIntBits(((f - f2) / 2.0f) + f2);
        return (Float.floatToRawIntBits(((f3 - f4) / 2.0f) + f4) & 4294967295L) | (j << 32);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Rect2)) {
            return false;
        }
        Rect2 rect2 = (Rect2) obj;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==,
        // which keeps equals consistent with hashCode.
        return Float.compare(this.left, rect2.left) == 0 && Float.compare(this.top, rect2.top) == 0 && Float.compare(this.right, rect2.right) == 0 && Float.compare(this.bottom, rect2.bottom) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.bottom) + CommonHelpers.hashCombine(CommonHelpers.hashCombine(Float.hashCode(this.left) * 31, this.top, 31), this.right, 31);
    }

    /**
     * The result is not clamped, so it comes out empty when the rectangles do not meet. Example: x
     * ranges [0,10] and [20,30] give left 20, right 10.
     */
    public final Rect2 intersect(Rect2 rect2) {
        return new Rect2(Math.max(this.left, rect2.left), Math.max(this.top, rect2.top), Math.min(this.right, rect2.right), Math.min(this.bottom, rect2.bottom));
    }

    public final boolean isEmpty() {
        // Zero or negative width or height counts as empty, including inverted results of
        // intersect.
        return this.left >= this.right | this.top >= this.bottom;
    }

    /**
     * Strict comparisons: rectangles that only share an edge do not overlap.
     */
    public final boolean overlaps(Rect2 rect2) {
        float f = this.left;
        float f2 = rect2.right;
        return f < f2 & rect2.left < this.right & this.top < rect2.bottom & rect2.top < this.bottom;
    }

    /**
     * Width goes in the high bits and height in the low bits; both are negative for an inverted
     * rectangle.
     */
    public final long size() {
        long j = Float.floatToRawIntBits(this.right - this.left);
        return (Float.floatToRawIntBits(this.bottom - this.top) & 4294967295L) | (j << 32);
    }

    public final long topLeftPacked() {
        return (((long) Float.floatToRawIntBits(this.left)) << 32) | (Float.floatToRawIntBits(this.top) & 4294967295L);
    }

    public final Rect2 translate(float f, float f2) {
        return new Rect2(this.left + f, this.top + f2, this.right + f, this.bottom + f2);
    }

    /**
     * The offset's x is added to left and right and its y to top and bottom.
     */
    public final Rect2 translateByOffset(long j) {
        return new Rect2(Float.intBitsToFloat((int) (j >> 32)) + this.left, Float.intBitsToFloat((int) (j & 4294967295L)) + this.top, Float.intBitsToFloat((int) (j >> 32)) + this.right, Float.intBitsToFloat((int) (j & 4294967295L)) + this.bottom);
    }

    @Override
    public final String toString() {
        // Each edge is printed with one digit after the decimal point.
        return "Rect.fromLTRB(" + androidx.compose.ui.geometry.GeometryUtilsKt.toStringAsFixed(this.left, 1) + ", " + androidx.compose.ui.geometry.GeometryUtilsKt.toStringAsFixed(this.top, 1) + ", " + androidx.compose.ui.geometry.GeometryUtilsKt.toStringAsFixed(this.right, 1) + ", " + androidx.compose.ui.geometry.GeometryUtilsKt.toStringAsFixed(this.bottom, 1) + ')';
    }
}
