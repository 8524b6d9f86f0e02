/*
 * Interpolates one or more y channels over sorted knots xs with piecewise cubic Hermite segments,
 * whose tangents are limited so that each segment stays monotone between its endpoints. The
 * constructor turns the samples into per-knot tangents once; hermiteValue and hermiteDerivative
 * then evaluate a segment from its endpoint values and tangents. Outside [xs[0], xs[n-1]] every
 * getter extends the curve linearly with the end slope. getValue and derivativeAt use only channel
 * 0, while getValues, getFloatValues and getSlopes write one entry per channel into a caller array
 * of at least ys[0].length entries.
 */
package unnamed;

/**
 * Monotonic cubic interpolation
 */
public final class MonotoneCubicSpline extends BaseInterpolator {
    /**
     * Knot positions; they must rise strictly, since every segment divides by xs[j+1] - xs[j].
     */
    public final double[] xs;
    /**
     * ys[j] holds every channel's value at xs[j]; every row is read with ys[0].length entries.
     */
    public final double[][] ys;
    /**
     * One tangent per knot and channel, in y units per x unit.
     */
    public final double[][] tangents;
    /**
     * Per-instance buffer that getValues and getFloatValues fill with end slopes when
     * extrapolating.
     */
    public final double[] scratch;

    /**
     * Creates a new monotonic cubic interpolation.
     *
     * @param xs the x points
     * @param ys the y values
     */
    public MonotoneCubicSpline(double[] xs, double[][] ys) {

        // At least two knots are needed: with one, slopes[jmax - 2] below indexes -1 and throws.
        int jmax = xs.length;
        int mmax = ys[0].length;
        scratch = new double[mmax];

        double[][] slopes = new double[jmax - 1][mmax];
        double[][] tangents = new double[jmax][mmax];

        // Interior tangents average the two neighboring secant slopes; each end tangent copies its
        // single adjacent slope.
        for (int m = 0; m < mmax; m++) {
            for (int j = 0; j < jmax - 1; j++) {
                double dx = xs[j + 1] - xs[j];
                slopes[j][m] = (ys[j + 1][m] - ys[j][m]) / dx;
                if (j == 0)
                    tangents[j][m] = slopes[j][m];
                else
                    tangents[j][m] = (slopes[j - 1][m] + slopes[j][m]) * 0.5f;

            }
            tangents[jmax - 1][m] = slopes[jmax - 2][m];
        }

        // Avoid overshoot
        for (int j = 0; j < jmax - 1; j++)
            for (int m = 0; m < mmax; m++) {

                // Example: knots 0, 1, 2 with values 0, 1, 1 give slopes 1 and 0 and tangents 1,
                // 0.5, 0. The flat second segment then zeroes both of its tangents, leaving 1, 0,
                // 0, so the curve never rises above 1 there.
                if (slopes[j][m] == 0) {
                    tangents[j][m] = 0.;
                    tangents[j + 1][m] = 0.;
                } else {
                    double a = tangents[j][m] / slopes[j][m];
                    double b = tangents[j + 1][m] / slopes[j][m];

                    double s = Math.hypot(a, b);

                    // a and b are the tangents relative to the segment's slope; when the point (a,
                    // b) lies outside radius 3, both are scaled back onto that circle. Example: a
                    // = b = 3 gives s ≈ 4.24 and tau ≈ 0.71, so both become about 2.12 times the
                    // slope.
                    if (s > 3.) {
                        double tau = 3. / s;
                        tangents[j][m] = a * tau * slopes[j][m];
                        tangents[j + 1][m] = tau * b * slopes[j][m];
                    }
                }
            }

        this.xs = xs;
        this.ys = ys;
        this.tangents = tangents;
    }

    /**
     * Derivative of hermiteValue with respect to t for a segment of width delta; callers divide by
     * delta to get dy/dx. At t = 0 it gives delta * m1 and at t = 1 delta * m2, so the slope is
     * continuous across knots.
     */
    public static double hermiteDerivative(double delta, double t, double y1, double y2, double m1, double m2) {

        double t2 = t * t;
        double t6 = t * 6.0;
        double delta3 = 3.0 * delta;

        return delta * m1 + (delta3 * m1 * t2 + (delta3 * m2 * t2 + (6.0 * t2 * y1 + (t6 * y2 + -6.0 * t2 * y2) - t6 * y1)) - 2.0 * delta * m2 * t - 4.0 * delta * m1 * t);
    }

    /**
     * The cubic Hermite basis expanded into one sum, with tangents scaled by the segment width
     * delta and t running from 0 to 1 across the segment; t = 0 returns y1 and t = 1 returns y2.
     */
    public static double hermiteValue(double delta, double t, double y1, double y2, double m1, double m2) {

        double t2 = t * t;
        double t3 = t2 * t;
        double threeT2 = 3.0 * t2;
        double deltaM2 = delta * m2;
        double deltaM1 = delta * m1;

        return deltaM1 * t + (t3 * deltaM1 + (deltaM2 * t3 + (t3 * 2.0 * y1 + (threeT2 * y2 + -2.0 * t3 * y2) - threeT2 * y1 + y1)) - deltaM2 * t2 - delta * 2.0 * m1 * t2);
    }

    @Override
    public double[] getPoints() {
        // Returns the stored array itself, so changing it changes the knots this instance uses.
        return xs;
    }

    @Override
    public double getValue(double x) {
        int n = xs.length;
        double min = xs[0];
        double y;
        double dx;
        double slope;

        // do extrapolation at beginning of range
        if (x <= min) {
            y = this.ys[0][0];
            dx = x - min;
            // derivativeAt clamps to the knot range, so this is the left-end slope. Example: x two
            // units below xs[0] with slope 0.5 gives ys[0][0] - 1.
            slope = derivativeAt(min);
        } else {
            double max = xs[n - 1];
            if (!(x >= max)) {
                // do interpolation in the segment that contains x
                for (int j = 0; j < n - 1; j++) {
                    // An exact knot hit returns the sample directly without evaluating the cubic.
                    if (x == xs[j]) {
                        return this.ys[j][0];
                    }
                    if (x < xs[j + 1]) {
                        double width = xs[j + 1] - xs[j];
                        double y1 = this.ys[j][0];
                        double y2 = this.ys[j + 1][0];
                        double m1 = this.tangents[j][0];
                        double m2 = this.tangents[j + 1][0];
                        return hermiteValue(width, (x - xs[j]) / width, y1, y2, m1, m2);
                    }
                }
                // Reached only when x compares false against every knot, as NaN does, so NaN
                // yields 0.0.
                return 0.0;
            }
            // do extrapolation at end of range
            y = this.ys[n - 1][0];
            dx = x - max;
            slope = derivativeAt(max);
        }
        return slope * dx + y;
    }

    @Override
    public void getValues(double x, double[] values) {
        int n = xs.length;
        int m = ys[0].length;
        double min = xs[0];

        double ps = x;

        // do extrapolation at beginning of range
        if (ps <= min) {
            // The left-end slopes for all channels go into scratch before the linear extension.
            getSlopes(min, scratch);

            for (int j = 0; j < m; j++) {
                double y = this.ys[0][j];
                values[j] = y + scratch[j] * (ps - xs[0]);
            }
        } else {
            double max = xs[n - 1];
            if (!(ps >= max)) {
                // do interpolation in the segment that contains x
                for (int j = 0; j < n - 1; j++) {
                    if (x == xs[j]) {
                        for (int i = 0; i < m; i++) {
                            values[i] = this.ys[j][i];
                        }
                    }
                    if (ps < xs[j + 1]) {
                        double width = xs[j + 1] - xs[j];
                        double t = (ps - xs[j]) / width;

                        for (int i = 0; i < m; i++) {
                            double y1 = this.ys[j][i];
                            double y2 = this.ys[j + 1][i];
                            double m1 = this.tangents[j][i];
                            double m2 = this.tangents[j + 1][i];
                            values[i] = hermiteValue(width, t, y1, y2, m1, m2);
                        }
                        return;
                    }
                }
                // A NaN x falls through to here and leaves values untouched.
                return;
            }
            // do extrapolation at end of range
            getSlopes(max, scratch);
            for (int j = 0; j < m; j++) {
                double y = this.ys[n - 1][j];
                values[j] = y + scratch[j] * (ps - xs[n - 1]);
            }
        }
    }

    @Override
    public void getFloatValues(double x, float[] values) {
        int n = xs.length;
        int m = ys[0].length;
        double min = xs[0];

        double ps = x;

        // do extrapolation at beginning of range
        if (ps <= min) {
            getSlopes(min, scratch);

            for (int j = 0; j < m; j++) {
                double y = this.ys[0][j];
                values[j] = (float) (y + scratch[j] * (ps - xs[0]));
            }
        } else {
            double max = xs[n - 1];
            if (!(ps >= max)) {
                // do interpolation in the segment that contains x
                for (int j = 0; j < n - 1; j++) {
                    if (x == xs[j]) {
                        for (int i = 0; i < m; i++) {
                            values[i] = (float) this.ys[j][i];
                        }
                    }
                    if (ps < xs[j + 1]) {
                        double width = xs[j + 1] - xs[j];
                        double t = (ps - xs[j]) / width;

                        for (int i = 0; i < m; i++) {
                            double y1 = this.ys[j][i];
                            double y2 = this.ys[j + 1][i];
                            double m1 = this.tangents[j][i];
                            double m2 = this.tangents[j + 1][i];
                            values[i] = (float) hermiteValue(width, t, y1, y2, m1, m2);
                        }
                        return;
                    }
                }
                return;
            }
            // do extrapolation at end of range
            getSlopes(max, scratch);
            for (int j = 0; j < m; j++) {
                double y = this.ys[n - 1][j];
                values[j] = (float) (y + scratch[j] * (ps - xs[n - 1]));
            }
        }
    }

    @Override
    public void getSlopes(double x, double[] values) {
        int n = xs.length;
        int m = ys[0].length;
        double min = xs[0];
        double max = xs[n - 1];


        double ps = x;

        // Clamping makes slopes constant outside the knot range, matching the linear extension
        // used by the value getters.
        if (ps < min)
            ps = min;
        else if (ps > max)
            ps = max;

        double t;
        double y1;
        double y2;
        double m1;
        double m2;

        for (int j = 0; j < n - 1; j++) {
            // A point equal to an interior knot takes the left segment at t = 1, which yields that
            // knot's tangent, the same as the right segment would give at t = 0.
            if (ps <= xs[j + 1]) {

                t = (ps - xs[j]) / (xs[j + 1] - xs[j]);
                double panelLength=(xs[j + 1] - xs[j]);


                for (int i = 0; i < m; i++) {
                    y1 = this.ys[j][i];
                    y2 = this.ys[j + 1][i];
                    m1 = this.tangents[j][i];
                    m2 = this.tangents[j + 1][i];

                    // Dividing by the width turns the slope per unit of t into slope per unit of
                    // x.
                    values[i] = hermiteDerivative(panelLength, t, y1, y2, m1, m2) / panelLength;

                }
                break;
            }
        }
    }

    /**
     * Channel-0 slope at x, clamped to the knot range; returns 0 only when no segment matches, as
     * happens for NaN.
     */
    public final double derivativeAt(double x) {
        int n = xs.length;
        double min = xs[0];
        double max = xs[n - 1];

        if (x < min)
            x = min;
        else if (x >= max)
            x = max;

        double t;
        double y1;
        double y2;
        double m1;
        double m2;

        for (int j = 0; j < n - 1; j++) {
            if (x <= xs[j + 1]) {

                t = (x - xs[j]) / (xs[j + 1] - xs[j]);
                double panelLength=(xs[j + 1] - xs[j]);

                y1 = this.ys[j][0];
                y2 = this.ys[j + 1][0];
                m1 = this.tangents[j][0];
                m2 = this.tangents[j + 1][0];

                return hermiteDerivative(panelLength, t, y1, y2, m1, m2) / panelLength;
            }
        }
        return 0;
    }
}
