/*
 * Wraps another corner measure and adds a fixed offset to the value it computes for given bounds,
 * clamping the sum at zero. Equality and hashing cover the inner measure and the offset.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

/** A {@link CornerMeasure} that adds an offset to its wrapped size, never going below zero. */
public final class OffsetShape implements CornerMeasure {
    public final CornerMeasure inner;
    public final float offset;

    public OffsetShape(float offset, CornerMeasure size) {
        // Nested OffsetShapes are flattened: their offsets add up and inner becomes the first
        // measure that is not an OffsetShape, e.g. new OffsetShape(2, new OffsetShape(3, s))
        // stores inner s and offset 5.
        while (size instanceof OffsetShape) {
            OffsetShape wrapped = (OffsetShape)size;
            size = wrapped.inner;
            offset += wrapped.offset;
        }
        this.inner = size;
        this.offset = offset;
    }
    @Override
    public final float computeOffset(RectF bounds) {
        // Clamping happens only after the addition, e.g. an inner value of 4 with offset -6 gives
        // max(0, -2) = 0.
        return Math.max(0.0f, this.inner.computeOffset(bounds) + this.offset);
    }
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OffsetShape)) {
            return false;
        }
        OffsetShape otherShape = (OffsetShape)other;
        return this.inner.equals(otherShape.inner) && this.offset == otherShape.offset;
    }
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] { this.inner, Float.valueOf(this.offset) });
    }
}
