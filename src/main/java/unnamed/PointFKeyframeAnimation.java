/*
 * Keyframe animation for PointF values. It blends a keyframe's start and end points by progress,
 * and lets an installed value callback replace the result.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public final class PointFKeyframeAnimation extends ListBackedBase<PointF> {
    /**
     * One PointF is reused for every computed result, so callers receive the same instance each
     * frame and must copy it to keep a value.
     */
    public final PointF reusablePoint = new PointF();

    public PointFKeyframeAnimation(List list) {
        super(list);
    }

    @Override // unnamed.ListBackedBase
    public final Object getValue(Keyframe keyframe, float keyframeProgress) {
        // The same progress is used for both axes.
        return interpolate(keyframe, keyframeProgress, keyframeProgress, keyframeProgress);
    }

    public final PointF interpolate(Keyframe<PointF> keyframe, float keyframeProgress, float xProgress, float yProgress) {
        PointF end;
        PointF start = keyframe.startValue;
        if (start == null || (end = keyframe.endValue) == null) {
            // Both endpoints are required; a missing start or end ends in throwIllegalState.
            ErrorReporter.throwIllegalState("Missing values for keyframe.");
            return null;
        }
        TextValueInterpolator textValueInterpolator = this.valueCallback;
        if (textValueInterpolator != null) {
            // A non-null callback result is returned as is; null falls through to the built-in
            // blend.
            PointF callbackValue = (PointF) textValueInterpolator.interpolateValue(keyframe.startFrame, keyframe.endFrame, start, end, keyframeProgress, linearKeyframeProgress(), progress);
            if (callbackValue != null) {
                return callbackValue;
            }
        }
        PointF point = this.reusablePoint;
        float startX = start.x;
        // Each axis is scaled with its own progress, so x and y can move at different rates when
        // the four-argument overload is called directly.
        float scaledX = DispatcherAdapter.scaleValue(end.x, startX, xProgress, startX);
        float startY = start.y;
        point.set(scaledX, DispatcherAdapter.scaleValue(end.y, startY, yProgress, startY));
        return point;
    }
}
