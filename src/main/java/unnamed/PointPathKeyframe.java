/*
 * Point keyframe that copies another keyframe's values, interpolators and frame range, then caches
 * an Android Path from its start point to its end point. updatePath runs once from the
 * constructor. It draws a cubic curve when the source keyframe has non-zero control points and a
 * straight line otherwise.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;

public final class PointPathKeyframe
        extends Keyframe<PointF> {
    public Path cachedPath;
    public final Keyframe<PointF> keyframe;

    public PointPathKeyframe(AnimationComposition animationComposition, Keyframe<PointF> keyframe) {
        super(animationComposition, (PointF)keyframe.startValue, (PointF)keyframe.endValue, keyframe.interpolator, keyframe.xInterpolator, keyframe.yInterpolator, keyframe.startFrame, keyframe.endFrame);
        this.keyframe = keyframe;
        this.updatePath();
    }

    public final void updatePath() {
        Object endValue = this.endValue;
        Object startValue = this.startValue;
        boolean samePoint;
        // Identical start and end points count as the same point, and a null start or end does
        // not.
        if (endValue != null && startValue != null) {
            PointF startPoint = (PointF) startValue;
            PointF endPoint = (PointF) endValue;
            samePoint = startPoint.equals(endPoint.x, endPoint.y);
        } else {
            samePoint = false;
        }
        if (startValue != null) {
            Object currentEnd = this.endValue;
            // With a null value or identical points, cachedPath is left unchanged, which means
            // null when updatePath is called from the constructor.
            if (currentEnd != null && !samePoint) {
                PointF startPoint = (PointF) startValue;
                PointF endPoint = (PointF) currentEnd;
                PointF cp1 = this.keyframe.pathCp1;
                PointF cp2 = this.keyframe.pathCp2;
                Matrix matrix = LottieUtils.MATRIX;
                Path path = new Path();
                path.moveTo(startPoint.x, startPoint.y);
                // Control points are offsets. Start (0,0), end (10,0), cp1 (2,3) and cp2 (-2,3)
                // give absolute controls (2,3) and (8,3). If both offsets have zero length, a
                // straight line is drawn instead.
                if (cp1 != null && cp2 != null && (cp1.length() != 0.0F || cp2.length() != 0.0F)) {
                    path.cubicTo(startPoint.x + cp1.x, startPoint.y + cp1.y, endPoint.x + cp2.x, endPoint.y + cp2.y, endPoint.x, endPoint.y);
                } else {
                    path.lineTo(endPoint.x, endPoint.y);
                }
                this.cachedPath = path;
            }
        }
    }
}
