/*
 * Builds at class load a 101-entry table that maps input steps i/100 through a cubic Bézier curve,
 * then turns a progress value into a distance and a velocity coefficient by linear interpolation
 * in that table. For each step, bisection finds the curve parameter whose first cubic, with
 * control values 0.175 and 0.35, matches the step. The second cubic, with control values 0.5 and
 * 1.0, is evaluated at that parameter to give the stored position.
 */
package unnamed;

public final class CubicEasing {
    public static final float[] POSITIONS = new float[101];

    static {
        float[] secondCurve = new float[101];
        float firstLow = 0.0F;
        // The low bounds are not reset per step: the step value grows with i and the curve rises,
        // so the previous root stays a valid lower bound and each search starts narrower.
        float secondLow = 0.0F;
        for (int i = 0; i < 100; i++) {
            float alpha = i / 100.0F;
            float firstHigh = 1.0F;
            float x;
            float oneMinusX;
            float coef;
            float cube;
            // bisection search for the point whose curve value matches alpha
            while (true) {
                // Midpoint of the current bracket; the loop stops once the curve value is within
                // 1e-05 of the step value.
                x = (firstHigh - firstLow) / 2.0F + firstLow;
                oneMinusX = 1.0F - x;
                coef = x * 3.0F * oneMinusX;
                cube = x * x * x;
                float value = (x * 0.35000002F + oneMinusX * 0.175F) * coef + cube;
                if (Math.abs(value - alpha) < 1e-05) {
                    break;
                }
                if (value > alpha) {
                    firstHigh = x;
                    continue;
                }
                firstLow = x;
            }
            // POSITIONS[i] is the output for input i/100; for i = 0 the parameter found is near 0,
            // so the position is near 0.
            POSITIONS[i] = (oneMinusX * 0.5F + x) * coef + cube;
            float secondHigh = 1.0F;
            float y;
            float oneMinusY;
            float coefY;
            float cubeY;
            while (true) {
                y = (secondHigh - secondLow) / 2.0F + secondLow;
                oneMinusY = 1.0F - y;
                coefY = y * 3.0F * oneMinusY;
                cubeY = y * y * y;
                float value = (oneMinusY * 0.5F + y) * coefY + cubeY;
                if (Math.abs(value - alpha) < 1e-05) {
                    break;
                }
                if (value > alpha) {
                    secondHigh = y;
                    continue;
                }
                secondLow = y;
            }
            secondCurve[i] = (y * 0.35000002F + oneMinusY * 0.175F) * coefY + cubeY;
        }
        secondCurve[100] = 1.0F;
        // The loop stops at 99, so the last entry is set directly; fromProgress reads index + 1,
        // which can reach 100.
        POSITIONS[100] = 1.0F;
    }

    public static FlingResult fromProgress(float progress) {
        float velocityCoefficient = 0.0F;
        float distanceCoefficient = 1.0F;
        // Progress outside 0..1 is clamped first, so -0.5 behaves like 0 and 2 like 1.
        float clamped = kotlin.ranges.RangesKt.coerceIn(progress, 0.0F, 1.0F);
        // Progress 0.257 gives index 25 and start 0.25; the velocity is then (POSITIONS[26] -
        // POSITIONS[25]) / 0.01, the slope of that table segment.
        int index = (int) (100.0F * clamped);
        // At progress 1 the index is 100 with no following segment, so the result keeps distance 1
        // and velocity 0.
        if (index < 100) {
            float start = index / 100.0F;
            int next = index + 1;
            float[] positions = CubicEasing.POSITIONS;
            float startPosition = positions[index];
            velocityCoefficient = (positions[next] - startPosition) / (next / 100.0F - start);
            // The distance comes from DispatcherAdapter.offsetScale, given the progress, the
            // segment start, its slope and the position at its start.
            distanceCoefficient = DispatcherAdapter.offsetScale(clamped, start, velocityCoefficient, startPosition);
        }
        return new FlingResult(distanceCoefficient, velocityCoefficient);
    }

    /**
     * Value pair returned by fromProgress; equals uses Float.compare, so NaN equals NaN and 0.0
     * differs from -0.0, consistent with the Float.hashCode-based hash.
     */
    public static final class FlingResult {
        public final float distanceCoefficient;
        public final float velocityCoefficient;

        public FlingResult(float distanceCoefficient, float velocityCoefficient) {
            this.distanceCoefficient = distanceCoefficient;
            this.velocityCoefficient = velocityCoefficient;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof FlingResult)) {
                return false;
            }
            FlingResult other = (FlingResult) o;
            if (Float.compare(distanceCoefficient, other.distanceCoefficient) != 0) {
                return false;
            }
            return Float.compare(velocityCoefficient, other.velocityCoefficient) == 0;
        }

        @Override
        public final int hashCode() {
            int result = Float.hashCode(distanceCoefficient) * 31;
            return Float.hashCode(velocityCoefficient) + result;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("FlingResult(distanceCoefficient=");
            sb.append(this.distanceCoefficient);
            sb.append(", velocityCoefficient=");
            return MiscAdapter.appendFloatAndChar(sb, this.velocityCoefficient, ')');
        }
    }
}
