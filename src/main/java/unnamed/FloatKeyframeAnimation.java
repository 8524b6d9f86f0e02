/*
 * Keyframe animation that yields float values. Each value comes from the current keyframe and its
 * progress: a custom interpolator is tried first, and otherwise the keyframe's start and end
 * values are combined with a lerp.
 */
package unnamed;

import java.util.List;

public final class FloatKeyframeAnimation extends ListBackedBase {
    public FloatKeyframeAnimation() {
        super(null);
        if (true) {
            throw null;
        }
    }

    @Override
    public final Object getValue(Keyframe keyframe, float frame) {
        // Boxes the float result for the generic base class.
        return Float.valueOf(interpolateValue(keyframe, frame));
    }

    public final float getCurrentValue() {
        Keyframe keyframe = getCurrentKeyframe();
        // Reads the current keyframe and its interpolated progress from the base class and passes
        // both to interpolateValue.
        float progress = getInterpolatedProgress();
        return interpolateValue(keyframe, progress);
    }

    public FloatKeyframeAnimation(List list) {
        super(list);
    }

    /**
     * The keyframe needs both a start and an end value; if either is missing, an illegal-state
     * error is raised with "Missing values for keyframe."
     */
    public final float interpolateValue(Keyframe<Float> keyframe, float keyframeProgress) {
        Float startValue = (Float) keyframe.startValue;
        Float endValue = (Float) keyframe.endValue;
        if (startValue != null && endValue != null) {
            TextValueInterpolator textValueInterpolator = this.valueInterpolator;
            if (textValueInterpolator != null) {
                // A custom interpolator wins only when it returns a non-null value; a null result
                // falls through to the lerp below.
                Float value = (Float) textValueInterpolator.interpolate(keyframe.startFrame, keyframe.endFrame, startValue, endValue, keyframeProgress, getLinearProgress(), progress);
                if (value != null) {
                    return value.floatValue();
                }
            }
            // -3.9876458E6f marks a cached float that has not been computed yet
            if (keyframe.startValueFloat == -3.9876458E6f) {
                // The unboxed values are stored on the keyframe, so later frames reuse them
                // without unboxing again.
                keyframe.startValueFloat = startValue.floatValue();
            }
            float start = keyframe.startValueFloat;
            if (keyframe.endValueFloat == -3.9876458E6f) {
                keyframe.endValueFloat = endValue.floatValue();
            }
            return Interpolation.lerp(start, keyframe.endValueFloat, keyframeProgress);
        }
        CrashlyticsBuildIdParser.throwIllegalState("Missing values for keyframe.");
        return 0.0f;
    }
}
