/*
 * Corner size that is a fixed pixel radius whatever the bounds, with value equality on that
 * radius.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class PixelDimension implements com.google.android.material.shape.CornerSize {
    public final float radius;

    public PixelDimension(float radius) {
        this.radius = radius;
    }

    @Override
    public final float getCornerSize(RectF bounds) {
        return radius;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PixelDimension)) {
            return false;
        }
        PixelDimension other = (PixelDimension) obj;
        // Equality compares the two radii as exact floats, with no tolerance.
        return radius == other.radius;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(radius)});
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The text comes from CommonHelpers2, built from the radius and the "px" suffix.
        return CommonHelpers2.appendFloatAndString(radius, "px", sb);
    }
}
