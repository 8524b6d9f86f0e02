/*
 * Evaluates a point-animation keyframe by walking along its path. A value callback, when set and
 * the keyframe has an end frame, can supply the point; otherwise a keyframe without a path yields
 * its start value, and one with a path yields the point at the given fraction of the path's
 * length.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.ArrayList;

public final class PathKeyframeEvaluator extends ListBackedBase {
    /**
     * Scratch storage reused on each call; the returned PointF is tmpPoint itself, so a later call
     * overwrites a previously returned value.
     */
    public final PathMeasure pathMeasure = new PathMeasure();
    public final float[] tmpPosition = new float[2];
    public final float[] tmpTangent = new float[2];
    public final PointF tmpPoint = new PointF();
    public PointPathKeyframe lastPath;

    public PathKeyframeEvaluator(ArrayList arrayList) {
        super(arrayList);
    }

    @Override
    public final Object getValue(Keyframe keyframe, float f) {
        PointF pointF;
        PointPathKeyframe pointPathKeyframe = (PointPathKeyframe) keyframe;
        Path path = pointPathKeyframe.path;
        TextValueInterpolator textValueInterpolator = this.valueCallback;
        if (!(textValueInterpolator == null || keyframe.endFrame == null || (pointF = (PointF) textValueInterpolator.getValueInternal(pointPathKeyframe.startFrame, pointPathKeyframe.endFrame, (PointF) pointPathKeyframe.startValue, (PointF) pointPathKeyframe.value, getLinearKeyframeProgress(), f, progress)) == null)) {
            return pointF;
        }
        if (path == null) {
            return (PointF) keyframe.startValue;
        }
        PointPathKeyframe pointPathKeyframe2 = this.lastPath;
        PathMeasure pathMeasure = this.pathMeasure;
        // setPath is redone only when a different keyframe arrives, so repeated frames on one
        // keyframe reuse the measured path.
        if (pointPathKeyframe2 != pointPathKeyframe) {
            pathMeasure.setPath(path, false);
            this.lastPath = pointPathKeyframe;
        }
        float length = pathMeasure.getLength();
        float[] fArr = this.tmpPosition;
        float f2 = length * f;
        pathMeasure.getPosTan(f2, fArr, this.tmpTangent);
        PointF pointF2 = this.tmpPoint;
        pointF2.set(fArr[0], fArr[1]);
        // getPosTan pins the distance to the path's ends, so fractions outside 0..1 are
        // extrapolated along the end tangent: with length 100 and fraction 1.2 the point is the
        // path end moved 20 along the tangent, and with fraction -0.1 it is the start moved back
        // 10.
        if (f2 < 0.0f) {
            PointF pointF4 = this.tmpPoint;
            float[] fArr2 = this.tmpTangent;
            pointF4.offset(fArr2[0] * f2, fArr2[1] * f2);
            return this.tmpPoint;
        } else if (f2 <= length) {
            return this.tmpPoint;
        } else {
            PointF pointF5 = this.tmpPoint;
            float[] fArr3 = this.tmpTangent;
            pointF5.offset(fArr3[0] * (f2 - length), fArr3[1] * (f2 - length));
            return this.tmpPoint;
        }
    }
}
