/*
 * Picks the DocumentData value of a text keyframe at a given progress, either by handing the
 * keyframe to an attached value interpolator or by stepping straight from the start value to the
 * end value.
 */
package unnamed;

import com.airbnb.lottie.model.DocumentData;

import java.util.List;

public final class DocumentDataKeyframeAnimation extends ListBackedBase {

    @Override
    public final Object getValue(AnimationKeyframe keyframe, float f) {
        Object startValue = keyframe.startValue;
        TextValueInterpolator valueInterpolator = this.interpolator;
        // When an interpolator is set, it gets the frame span, both values and the progress
        // figures. A missing end frame becomes Float.MAX_VALUE, and a missing end value falls back
        // to the start value.
        if (valueInterpolator != null) {
            float startFrame = keyframe.startFrame;
            Float endFrame = keyframe.endFrame;
            float f2 = endFrame == null ? Float.MAX_VALUE : endFrame.floatValue();
            DocumentData documentData = (DocumentData) startValue;
            DocumentData documentData2 = (DocumentData) keyframe.endValue;
            float f3 = this.getCurrentProgress();
            float currentProgress = this.currentProgress;
            documentData = (DocumentData) valueInterpolator.resolveValue(
                    startFrame,
                    f2,
                    documentData,
                    documentData2 == null ? documentData : documentData2,
                    f,
                    f3,
                    currentProgress
            );
            return documentData;
        }

        // Without an interpolator nothing is blended. The end value is returned only at progress
        // exactly 1.0 and only if it is non-null, so progress 0.5 still returns the start value.
        if (1.0f == f) {
            Object endValue = keyframe.endValue;
            if (endValue != null) {
                return (DocumentData) endValue;
            }
        }
        return (DocumentData) startValue;
    }

    public DocumentDataKeyframeAnimation(List list) {
        super(list);
    }
}
