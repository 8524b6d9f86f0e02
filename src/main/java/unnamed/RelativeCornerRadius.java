/*
 * Corner size provider that returns its fixed radius clamped to half the shorter side of the given
 * bounds. Instances with equal radii are equal.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class RelativeCornerRadius implements CornerSizeProvider {
    public final float radius;

    public RelativeCornerRadius(float f) {
        this.radius = f;
    }

    @Override
    public final float getCornerSize(RectF rectF) {
        // Example: radius 30 on a 40 × 100 rect clamps to min(20, 50) = 20. A negative radius
        // becomes 0.
        return KotlinUtils.clamp(this.radius, 0.0f, Math.min(rectF.width() / 2.0f, rectF.height() / 2.0f));
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof RelativeCornerRadius) && this.radius == ((RelativeCornerRadius) obj).radius;
        }
        return true;
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.radius)});
    }
}
