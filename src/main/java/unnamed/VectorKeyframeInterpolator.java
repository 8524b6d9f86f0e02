/*
 * Produces a two-float size for a keyframe segment at fraction n. A registered value callback gets
 * the first chance to supply the value. If there is no callback or it returns null, width and
 * height are interpolated separately into one reused result object.
 */
package unnamed;

import java.util.List;

public final class VectorKeyframeInterpolator extends ListBackedBase {
    /**
     * Shared output instance that every interpolated call overwrites, so a caller keeping a value
     * across calls must copy it.
     */
    public final FloatSize result = new FloatSize();

    public VectorKeyframeInterpolator(final List keyframes) {
        super(keyframes);
    }

    @Override
    public final Object getValue(final KeyframeSegment keyframe, final float n) {
        final Object startValue = keyframe.startValue;
        if (startValue != null) {
            final Object endValue = keyframe.endValue;
            if (endValue != null) {
                final FloatSize floatSize = (FloatSize)startValue;
                final FloatSize floatSize2 = (FloatSize)endValue;
                final TextValueInterpolator callback = this.valueCallback;
                if (callback != null) {
                    // Both frame bounds, both end values, n, linear progress and overall progress
                    // are passed to the callback.
                    final FloatSize floatSize3 = (FloatSize)callback.interpolate(keyframe.startFrame, keyframe.endFrame, floatSize, floatSize2, n, this.getLinearProgress(), this.progress);
                    if (floatSize3 != null) {
                        return floatSize3;
                    }
                }
                final float f = MathUtils.lerp(floatSize.width, floatSize2.width, n);
                final float f2 = MathUtils.lerp(floatSize.height, floatSize2.height, n);
                final FloatSize j = this.result;
                j.width = f;
                j.height = f2;
                return j;
            }
        }
        // A keyframe missing its start or end value is reported as an illegal state rather than
        // interpolated.
        CrashlyticsBuildIdParser.throwIllegalState("Missing values for keyframe.");
        return null;
    }
}
