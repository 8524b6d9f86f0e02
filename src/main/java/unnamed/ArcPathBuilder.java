/*
 * Records a path as drawing steps and, alongside them, shadow steps that paint gradients beside
 * it. lineTo appends a LineOp to opsList and a LineShadowOp starting at the previous point to
 * opsHistory, first calling arcTo so that qualifying turns get a corner ArcShadowOp. applyTo
 * replays opsList into a Path under a transform, and reset clears both lists and sets the start
 * point and angles. Shadow ops write into static color and position arrays of ShadowPainter, so
 * they share that state and must draw one at a time.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

import java.util.ArrayList;

public final class ArcPathBuilder {
    @Deprecated
    public float startX;
    @Deprecated
    public float startY;
    @Deprecated
    public float lastX;
    @Deprecated
    public float lastY;
    @Deprecated
    public float currentAngle;
    @Deprecated
    public float endAngle;
    /**
     * Path steps in the order they were added; applyTo replays them in this order.
     */
    public final ArrayList opsList = new ArrayList<>();
    public final ArrayList opsHistory = new ArrayList<>();

    public abstract static class PathOp {
        public final Matrix matrix = new Matrix();

        public abstract void apply(Matrix transform, Path path);
    }

    public static final class LineOp extends PathOp {
        public float x;
        public float y;

        @Override
        public final void apply(Matrix transform, Path path) {
            Matrix inverse = this.matrix;
            // Undoing the transform first lets x and y be appended in untransformed coordinates;
            // the transform is then put back so the path stays in its final space.
            transform.invert(inverse);
            path.transform(inverse);
            path.lineTo(this.x, this.y);
            path.transform(transform);
        }
    }

    public static final class ArcOp extends PathOp {
        /**
         * One rectangle shared by every ArcOp and reset before each use, so arcs must be applied
         * one at a time.
         */
        public static final RectF tempRect = new RectF();
        @Deprecated
        public float startAngle;
        @Deprecated
        public float endAngle;
        @Deprecated
        public final float left;
        @Deprecated
        public final float top;
        @Deprecated
        public final float right;
        @Deprecated
        public final float bottom;

        public ArcOp(float left, float top, float right, float bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }

        @Override
        public final void apply(Matrix transform, Path path) {
            Matrix inverse = this.matrix;
            transform.invert(inverse);
            path.transform(inverse);
            float right = this.right;
            float bottom = this.bottom;
            RectF rect = tempRect;
            rect.set(this.left, this.top, right, bottom);
            path.arcTo(rect, this.startAngle, this.endAngle, false);
            path.transform(transform);
        }
    }

    public abstract static class ShadowOp {
        public static final Matrix sharedMatrix = new Matrix();
        public final Matrix matrix = new Matrix();

        public abstract void draw(Matrix transform, ShadowPainter painter, int shadowSize, Canvas canvas);
    }

    public static final class ArcShadowOp extends ShadowOp {
        public final ArcOp arcRef;

        public ArcShadowOp(ArcOp arcOp) {
            this.arcRef = arcOp;
        }

        @Override
        public final void draw(Matrix transform, ShadowPainter painter, int shadowSize, Canvas canvas) {
            float startAngle = this.arcRef.startAngle;
            float sweepAngle = this.arcRef.endAngle;
            RectF bounds = new RectF(this.arcRef.left, this.arcRef.top, this.arcRef.right, this.arcRef.bottom);
            Paint paint = painter.shadowPaint;
            // A negative sweep picks the reversed color order and skips the wedge path, the clip
            // and the growing of the bounds.
            boolean inverted = sweepAngle < 0.0f;
            Path path = painter.path;
            int[] colors = ShadowPainter.spotColors;
            if (!inverted) {
                path.rewind();
                path.moveTo(bounds.centerX(), bounds.centerY());
                path.arcTo(bounds, startAngle, sweepAngle);
                path.close();
                // Growing the bounds by shadowSize on each side makes room for the shadow ring; a
                // single-point corner from arcTo with shadowSize 8 becomes a 16 by 16 box centred
                // on the joint.
                bounds.inset(-shadowSize, -shadowSize);
                colors[0] = 0;
                colors[1] = painter.ambientColor;
                colors[2] = painter.spotColor;
                colors[3] = painter.clearColor;
            } else {
                colors[0] = 0;
                colors[1] = painter.clearColor;
                colors[2] = painter.spotColor;
                colors[3] = painter.ambientColor;
            }
            float radius = bounds.width() / 2.0f;
            // Zero-width bounds, such as a single-point corner with shadowSize 0, draw nothing.
            if (radius <= 0.0f) {
                return;
            }
            // innerStop marks where the band starts as a fraction of the radius, and positions[2]
            // sits halfway from there to the edge: radius 20 and shadowSize 8 give 0.6 and 0.8.
            float innerStop = 1.0f - (shadowSize / radius);
            float[] positions = ShadowPainter.spotPositions;
            positions[1] = innerStop;
            float remaining = 1.0f - innerStop;
            positions[2] = ((remaining / 2.0f) * 1.0f) + innerStop;
            paint.setShader(new RadialGradient(bounds.centerX(), bounds.centerY(), radius, colors, positions, Shader.TileMode.CLAMP));
            canvas.save();
            canvas.concat(transform);
            canvas.scale(1.0f, bounds.height() / bounds.width());
            if (!inverted) {
                // The difference clip keeps the gradient out of the wedge, so the shadow shows
                // only in the ring around it.
                canvas.clipPath(path, Region.Op.DIFFERENCE);
                canvas.drawPath(path, painter.clearPaint);
            }
            canvas.drawArc(bounds, startAngle, sweepAngle, true, paint);
            canvas.restore();
        }
    }

    public static final class LineShadowOp extends ShadowOp {
        public final LineOp arcRef;
        public final float startX;
        public final float startY;

        public LineShadowOp(LineOp lineOp, float startX, float startY) {
            this.arcRef = lineOp;
            this.startX = startX;
            this.startY = startY;
        }

        /**
         * Slope angle in degrees from atan, so within -90 to 90; a vertical segment divides by
         * zero, giving an infinite slope and ±90.
         */
        public final float getAngle() {
            return (float) Math.toDegrees(Math.atan((this.arcRef.y - this.startY) / (this.arcRef.x - this.startX)));
        }

        @Override
        public final void draw(Matrix transform, ShadowPainter painter, int shadowSize, Canvas canvas) {
            // The band is as long as the segment, built along the x axis and then rotated and
            // moved onto it: (0,0) to (30,40) gives length 50, about 53.13 degrees and, with
            // shadowSize 8, the rectangle (0,-8,50,0).
            float length = (float) Math.hypot(this.arcRef.y - this.startY, this.arcRef.x - this.startX);
            RectF bounds = new RectF(0.0f, 0.0f, length, 0.0f);
            Matrix shadowMatrix = this.matrix;
            shadowMatrix.set(transform);
            shadowMatrix.preTranslate(this.startX, this.startY);
            shadowMatrix.preRotate(getAngle());
            painter.getClass();
            bounds.bottom += (float) shadowSize;
            bounds.offset(0.0f, -shadowSize);
            int[] colors = ShadowPainter.shadowColors;
            colors[0] = painter.clearColor;
            colors[1] = painter.spotColor;
            colors[2] = painter.ambientColor;
            Paint paint = painter.spotPaint;
            float left = bounds.left;
            float top = bounds.top;
            float bottom = bounds.bottom;
            float[] positions = ShadowPainter.shadowPositions;
            Shader.TileMode tileMode = Shader.TileMode.CLAMP;
            paint.setShader(new LinearGradient(left, top, left, bottom, colors, positions, tileMode));
            canvas.save();
            canvas.concat(shadowMatrix);
            canvas.drawRect(bounds, paint);
            canvas.restore();
        }
    }

    public ArcPathBuilder() {
        reset(0.0f, 0.0f, 270.0f, 0.0f);
    }

    // Adds a connecting arc shadow when the direction turns by at most 180 degrees.
    public final void arcTo(float angle) {
        float current = this.currentAngle;
        if (current != angle) {
            // Adding 360 before the modulo keeps the turn non-negative: 350 to 10 gives 20, while
            // 10 to 350 gives 340 and returns with currentAngle unchanged.
            float sweep = ((angle - current) + 360.0f) % 360.0f;
            if (sweep > 180.0f) {
                return;
            }
            // The arc rectangle is the single last point; ArcShadowOp grows it by the shadow size
            // to form the rounded corner.
            ArcOp arcOp = new ArcOp(this.lastX, this.lastY, this.lastX, this.lastY);
            arcOp.startAngle = this.currentAngle;
            arcOp.endAngle = sweep;
            this.opsHistory.add(new ArcShadowOp(arcOp));
            this.currentAngle = angle;
        }
    }

    public final void applyTo(Matrix transform, Path path) {
        for (int i = 0; i < this.opsList.size(); i++) {
            ((PathOp) this.opsList.get(i)).apply(transform, path);
        }
    }

    public final void lineTo(float x, float y) {
        LineOp lineOp = new LineOp();
        lineOp.x = x;
        lineOp.y = y;
        this.opsList.add(lineOp);
        LineShadowOp shadowOp = new LineShadowOp(lineOp, this.lastX, this.lastY);
        // Both angles are the segment slope plus 270, matching the constructor's starting 270, so
        // a first horizontal segment (slope 0) gives 270 and no corner arc.
        float startAngle = shadowOp.getAngle() + 270.0f;
        float nextAngle = shadowOp.getAngle() + 270.0f;
        arcTo(startAngle);
        this.opsHistory.add(shadowOp);
        // Set even when arcTo skipped the corner, so the next turn is measured from this segment.
        this.currentAngle = nextAngle;
        // Updated only after the shadow op has captured the old point as its start.
        this.lastX = x;
        this.lastY = y;
    }

    public final void reset(float x, float y, float shadowAngle, float shadowSweep) {
        this.startX = x;
        this.startY = y;
        this.lastX = x;
        this.lastY = y;
        this.currentAngle = shadowAngle;
        this.endAngle = (shadowAngle + shadowSweep) % 360.0f;
        this.opsList.clear();
        this.opsHistory.clear();
    }
}
