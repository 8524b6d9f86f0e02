/*
 * Base for drawing an indicator track. draw prepares the canvas origin, clip, flips and the
 * f-scaled sizes, and writes them into the LinearIndicatorDelegate fields that later drawing
 * reads. Because draw casts this to LinearIndicatorDelegate, any other subclass calling it gets a
 * ClassCastException. trackLength caches the last rect width, and a change triggers
 * invalidateLayout. PathPoints carries one point with its tangent, and DrawConfig is a plain
 * mutable holder of stroke settings.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Rect;

import java.util.Arrays;

public abstract class IndicatorDrawable<S extends IndicatorSpec> {
    public final Path path = new Path();
    public final Path clipPath = new Path();
    public final PathMeasure pathMeasure = new PathMeasure(path, false);
    public final S state;
    public final Matrix matrix;

    public IndicatorDrawable(S s) {
        this.state = s;
        this.matrix = new Matrix();
    }

    /**
     * Returns the direction of an (x, y) vector in degrees; for example, {0, 1} gives 90 and {-1,
     * 0} gives 180.
     */
    public static float angleOf(float[] vector) {
        return (float) Math.toDegrees(Math.atan2(vector[1], vector[0]));
    }

    public abstract int getSize();

    public abstract void invalidateLayout();

    public final void draw(Canvas canvas, Rect rect, float f, boolean z, boolean z2) {
        this.state.validate();
        LinearIndicatorDelegate delegate = (LinearIndicatorDelegate) this;
        // Layout is recomputed only when the width differs from the cached trackLength.
        if (delegate.trackLength != rect.width()) {
            delegate.trackLength = rect.width();
            delegate.invalidateLayout();
        }
        float size = delegate.getSize();
        float left = rect.left;
        float top = rect.top;
        // The origin moves to the rect's horizontal centre and its vertical centre, plus half of
        // any spare height. For example, top 0, height 20 and size 8 put it at 10 + 6 = 16.
        canvas.translate((rect.width() / 2.0f) + left, Math.max(0.0f, (rect.height() - size) / 2.0f) + ((rect.height() / 2.0f) + top));
        LinearIndicatorSpec spec = delegate.state;
        if (spec.inverse) {
            canvas.scale(-1.0f, 1.0f);
        }
        float halfWidth = delegate.trackLength / 2.0f;
        float halfHeight = size / 2.0f;
        // Clips to the track box centred on the new origin, after any inverse mirroring.
        canvas.clipRect(-halfWidth, -halfHeight, halfWidth, halfHeight);
        int thickness = spec.trackThickness;
        // f scales every displayed size. Corner radii are capped at half the thickness; the plain
        // radius uses integer division, so thickness 9 caps it at 4.
        delegate.displayedThickness = thickness * f;
        delegate.displayedCornerRadius = Math.min(thickness / 2, spec.getCornerRadius()) * f;
        delegate.displayedAmplitude = spec.amplitude * f;
        delegate.displayedInnerCornerRadius = Math.min(spec.trackThickness / 2.0f, spec.getInnerCornerRadius()) * f;
        if (z || z2) {
            // Flips vertically when showing with showBehavior 2, or when hiding with hideBehavior
            // 1.
            if ((z && spec.showBehavior == 2) || (z2 && spec.hideBehavior == 1)) {
                canvas.scale(1.0f, -1.0f);
            }
            if (z || (z2 && spec.hideBehavior != 3)) {
                // Shifts by half the lost thickness; for example, thickness 8 and f 0.25 give
                // (0.75 * 8) / 2 = 3.
                canvas.translate(0.0f, ((1.0f - f) * spec.trackThickness) / 2.0f);
            }
        }
        // collapseFraction follows f only while hiding with hideBehavior 3; in every other case it
        // stays 1.
        if (!z2 || spec.hideBehavior != 3) {
            delegate.collapseFraction = 1.0f;
        } else {
            delegate.collapseFraction = f;
        }
    }

    public final class PathPoints {
        public final float[] points = new float[2];
        public final float[] tangents = new float[2];
        public final Matrix matrix;

        public PathPoints() {
            // The tangent defaults to the unit x direction (1, 0), and reset restores the same
            // value.
            tangents[0] = 1.0f;
            this.matrix = new Matrix();
        }

        public PathPoints(float[] fArr, float[] fArr2) {
            System.arraycopy(fArr, 0, points, 0, 2);
            System.arraycopy(fArr2, 0, tangents, 0, 2);
            this.matrix = new Matrix();
        }

        public final void reset() {
            Arrays.fill(points, 0.0f);
            Arrays.fill(tangents, 0.0f);
            tangents[0] = 1.0f;
            matrix.reset();
        }

        /**
         * Only the y components are scaled by f; the x components are multiplied by 1 and stay
         * unchanged.
         */
        public final void scaleTangents(float f) {
            float[] fArr = points;
            fArr[0] = fArr[0] * 1.0f;
            fArr[1] = fArr[1] * f;
            float[] fArr2 = tangents;
            fArr2[0] = fArr2[0] * 1.0f;
            fArr2[1] = fArr2[1] * f;
        }

        /**
         * Moves the point along x only; the tangent is untouched.
         */
        public final void offsetPoints(float f) {
            float[] fArr = points;
            fArr[0] = fArr[0] + f;
            fArr[1] = fArr[1] + 0.0f;
        }
    }

    public static final class DrawConfig {
        public float trimStart;
        public float trimEnd;
        public int strokeColor;
        public int strokeAlpha;
        public float strokeWidth;
        public boolean mirrored;
        public float scale = 1.0f;
    }
}
