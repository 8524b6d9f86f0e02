/*
 * Static numeric helpers: tolerant range and near-zero checks, rounding down to a 1-2-5 step,
 * linear interpolation, proportional scaling and a modulo that keeps the modulus's sign.
 */
package unnamed;

import kotlin.jvm.JvmStatic;

public final class MathUtils {
    public static final float EPSILON;

    static {
        // EPSILON is 22 to the power -22, roughly 2.9e-30, which is still a normal float.
        double base = 22.0;
        double exponent = -base;
        EPSILON = (float) Math.pow(base, exponent);
    }

    @JvmStatic
    public static final boolean isWithinRange(double first, double second, double value) {
        double min = Math.min(first, second);
        double max = Math.max(first, second);
        double firstUlp = Math.ulp(first);
        double secondUlp = Math.ulp(second);
        double valueUlp = Math.ulp(value);
        double tolerance = firstUlp + secondUlp + valueUlp;
        return value > min - tolerance && value < max + tolerance;
    }

    @JvmStatic
    public static final boolean isNotNearZero(float value) {

        float first = 0.0F;

        float second = 0.0F;
        float min = Math.min(first, second);
        float max = Math.max(first, second);
        float firstUlp = Math.ulp(first);
        float secondUlp = Math.ulp(second);
        float valueUlp = Math.ulp(value);
        float tolerance = firstUlp + secondUlp + valueUlp;
        boolean notNear;
        if (value <= min - tolerance || !(value < max + tolerance)) {
            notNear = true;
        } else {
            notNear = false;
        }

        return notNear;
    }

    @JvmStatic
    public static final float roundDownToNiceNumber(float range) {
        float newR = 0.0F;

        if (range <= 0.0F) {
            return 0.0F;
        }

        double magnitude = Math.pow(10.0, Math.floor(Math.log10(range)));
        double normalizedValue = (double)range / magnitude;
        double steps[] = new double[] {1.0, 2.0, 5.0, 10.0};
        int stepCount = steps.length;
        double bestStepDelta = -1.7976931348623157E308;

        for(int i = 0; i < stepCount; ++i) {
            double step = steps[i];
            if (step <= normalizedValue && step > bestStepDelta) {
                bestStepDelta = step;
            }
        }

        newR = (float)(bestStepDelta * magnitude);

        return newR;
    }

    @JvmStatic
    public static final double interpolateValue(double startLabelValue, double endLabelValue, double startY, double endY, double value) {
        double interpolationStartEndRangeDelta = endLabelValue - startLabelValue;
        double normalizedInterpolationValue = Math.abs(interpolationStartEndRangeDelta) < (double)EPSILON
                ? 0.5
                : (value - startLabelValue) / interpolationStartEndRangeDelta;
        double pixelDelta = endY - startY;
        double scaledNormalizedInterpolationValue = pixelDelta * normalizedInterpolationValue;
        return scaledNormalizedInterpolationValue + startY;
    }

    @JvmStatic
    public static final float interpolateFraction(float start, float end, float variableValue) {
        float interpolationDelta = end - start;
        float fraction = Math.abs(interpolationDelta) < EPSILON
                ? 0.5F
                : (variableValue - start) / interpolationDelta;
        return 1.0F * fraction + 0.0F;
    }

    @JvmStatic
    public static final double scaleValue(double max, double value, double max1) {
        double scaledValue;
        if (max == 0.0D) {
            scaledValue = max1 * value;
        } else {
            scaledValue = value / max * max1;
        }
        return scaledValue;
    }

    /**
     * Remainder that takes the sign of the modulus and keeps fractions: -10.5 by 100 gives 89.5,
     * 130.25 by 100 gives 30.25.
     */
    @JvmStatic
    public static final float floorMod(float value, float modulus) {
        float result = value % modulus;
        return result < 0.0F ? result + modulus : result;
    }
}
