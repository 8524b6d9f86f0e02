/*
 * Produces an integer for a keyframe at progress f. A value override may supply the result;
 * otherwise the value is interpolated linearly between start and end. Unboxed start and end values
 * are cached on the keyframe, so each boxed value is converted only once.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public final class IntegerKeyframeAnimation extends ListBackedBase {
    @Override // unnamed.ListBackedBase
    public final Object getValue(Keyframe keyframe, float f) {
        Object obj = keyframe.startValue;
        if (obj != null) {
            Object endValue = keyframe.endValue;
            int end;
            // 784923401 marks a not yet cached int value; a missing end value falls back to the start value
            if (endValue == null) {
                if (keyframe.startValueInt == 784923401) {
                    keyframe.startValueInt = (Integer) obj;
                }
                end = keyframe.startValueInt;
            } else {
                if (keyframe.endValueInt == 784923401) {
                    keyframe.endValueInt = (Integer) endValue;
                }
                end = keyframe.endValueInt;
            }
            ValueOverride override = this.valueOverride;
            Integer num;
            int result;
            // The override sees both frames, both values, f and the current progress values; a
            // non-null result wins, and a null result falls back to linear interpolation.
            if (override != null && (num = (Integer) override.compute(keyframe.startFrame, keyframe.endFrame, (Integer) obj, end, f, interpolatedProgress(), this.linearProgress)) != null) {
                result = num;
            } else {
                // The start is cached here as well, because when an end value exists only the end
                // may have been cached above.
                if (keyframe.startValueInt == 784923401) {
                    keyframe.startValueInt = (Integer) obj;
                }
                int start = keyframe.startValueInt;
                PointF pointF = PointUtils.tempPoint;
                // For start 10, end 30 and f 0.25, this gives 0.25*20+10 = 15; the cast truncates,
                // so 15.9 becomes 15. With no end value, end equals start and the result stays
                // constant.
                result = (int) (f * (end - start) + start);
            }
            return result;
        }
        // A keyframe with no start value is reported as an illegal state.
        CrashlyticsBuildIdParser.throwIllegalState("Missing values for keyframe.");
        return null;
    }

    public IntegerKeyframeAnimation(List list) {
        super(list);
    }
}
