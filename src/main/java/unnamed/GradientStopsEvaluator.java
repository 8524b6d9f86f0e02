/*
 * Interpolates gradient stop keyframes into one scratch GradientStops owned by the evaluator,
 * sized once at construction to the largest stop count among the keyframes' start values. Each
 * interpolate call overwrites and returns that same object, so a result is only valid until the
 * next call.
 */
package unnamed;

import java.util.List;

public final class GradientStopsEvaluator extends ListBackedBase {
    public final GradientStops scratch;

    public GradientStopsEvaluator(List list) {
        super(list);
        int i = 0;
        // Null start values are skipped; an empty list gives zero-length scratch arrays.
        for (int i2 = 0; i2 < list.size(); i2++) {
            GradientStops gradientStops = (GradientStops) ((Keyframe) list.get(i2)).startValue;
            if (gradientStops != null) {
                i = Math.max(i, gradientStops.colors.length);
            }
        }
        this.scratch = new GradientStops(new float[i], new int[i]);
    }

    @Override
    public final Object interpolate(Keyframe keyframe, float f) {
        GradientStops gradientStops = (GradientStops) keyframe.startValue;
        GradientStops gradientStops2 = (GradientStops) keyframe.endValue;
        GradientStops gradientStops3 = this.scratch;
        int[] iArr = gradientStops3.colors;
        float[] fArr = gradientStops3.positions;
        boolean equals = gradientStops.equals(gradientStops2);
        int[] iArr2 = gradientStops.colors;
        if (equals) {
            gradientStops3.copyFrom(gradientStops);
            return gradientStops3;
        }
        if (f <= 0.0f) {
            gradientStops3.copyFrom(gradientStops);
            return gradientStops3;
        }
        if (f >= 1.0f) {
            gradientStops3.copyFrom(gradientStops2);
            return gradientStops3;
        }
        // Stop counts must match pairwise once the equal, start and end cases have been handled.
        if (iArr2.length != gradientStops2.colors.length) {
            StringBuilder sb = new StringBuilder("Cannot interpolate between gradients. Lengths vary (");
            sb.append(iArr2.length);
            sb.append(" vs ");
            ErrorReporter.throwIllegalArgument(GeneralUtils2.appendIntAndString(gradientStops2.colors.length, ")", sb));
            return null;
        }
        for (int i = 0; i < iArr2.length; i++) {
            fArr[i] = Interpolation.lerp(gradientStops.positions[i], gradientStops2.positions[i], f);
            iArr[i] = ComposeChecks.interpolateColor(iArr2[i], f, gradientStops2.colors[i]);
        }
        // Scratch slots beyond this keyframe's stop count repeat its last stop; for example with
        // scratch length 4 and 2 stops, slots 2 and 3 copy slot 1, so tail entries never keep
        // values from an earlier call.
        for (int length = iArr2.length; length < fArr.length; length++) {
            fArr[length] = fArr[iArr2.length - 1];
            iArr[length] = iArr[iArr2.length - 1];
        }
        return gradientStops3;
    }
}
