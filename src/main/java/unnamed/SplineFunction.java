/*
 * Piecewise-linear interpolation over the knot array _x. Each knot has a row of values in _y, one
 * column per dimension. Inside the knot range, a result blends the two neighbouring rows. Outside
 * it, the line of the first or last segment is extended. interpolate works on column 0 only, while
 * interpolateInto and interpolateFloats fill every column. slopeAt and slope give the segment
 * slopes used for that extension. The vector methods use _d as scratch space filled by slopeAt, so
 * calls on one instance share it. The search assumes _x is non-empty and ascending.
 */
package unnamed;

public final class SplineFunction extends BaseInterpolator {
    public double[] _x;
    public double[][] _y;
    public double[] _d;

    @Override
    public final double interpolate(double value) {
        double[][] ySeries = this._y;
        double[] xKnots = this._x;
        int size = xKnots.length;
        double firstKnot = xKnots[0];
        double startValue;
        double offset;
        double edgeSlope;
        if (value <= firstKnot) {
            startValue = ySeries[0][0];
            offset = value - firstKnot;
            edgeSlope = slope(firstKnot);
        } else {
            size--;
            double lastKnot = xKnots[size];
            if (!(value >= lastKnot)) {
                int j;
                for (int i = 0; i < size; i = j) {
                    double knotLower = xKnots[i];
                    // An exact knot hit returns the stored value without blending.
                    if (value == knotLower) {
                        return ySeries[i][0];
                    }
                    j = i + 1;
                    double knotUpper = xKnots[j];
                    if (value < knotUpper) {
                        double fraction = (value - knotLower) / (knotUpper - knotLower);
                        double lowerValue = ySeries[i][0];
                        return ySeries[j][0] * fraction + (1.0 - fraction) * lowerValue;
                    }
                }
                // A NaN value fails every comparison above and ends here with 0.0.
                return 0.0;
            }
            startValue = ySeries[size][0];
            offset = value - lastKnot;
            edgeSlope = slope(lastKnot);
        }
        // linear extrapolation outside the knot range
        return edgeSlope * offset + startValue;
    }

    @Override
    public final void interpolateInto(double value, double[] segmentData) {
        double[] segDiff = this._d;
        double[] xKnots = this._x;
        int size = xKnots.length;
        double[][] ySeries = this._y;
        int dim = 0;
        int numDimensions = ySeries[0].length;
        double firstKnot = xKnots[0];
        if (value <= firstKnot) {
            // With a single knot, slopeAt writes nothing, so the first-segment extension uses
            // whatever _d already holds.
            slopeAt(firstKnot, segDiff);
            for (int c = 0; c < numDimensions; c++) {
                double start = ySeries[0][c];
                segmentData[c] = (value - xKnots[0]) * segDiff[c] + start;
            }
        } else {
            int lastIndex = size - 1;
            double lastKnot = xKnots[lastIndex];
            if (!(value >= lastKnot)) {
                int j;
                for (int i = 0; i < size - 1; i = j) {
                    // An exact knot hit copies the row but does not return. The next branch then
                    // blends with fraction 0 and writes the same values.
                    if (value == xKnots[i]) {
                        for (int c = 0; c < numDimensions; c++) {
                            segmentData[c] = ySeries[i][c];
                        }
                    }
                    j = i + 1;
                    double knotUpper = xKnots[j];
                    if (value < knotUpper) {
                        double knotLower = xKnots[i];
                        double fraction = (value - knotLower) / (knotUpper - knotLower);
                        // dim starts at 0 and is used by only one of the loops in a call, so
                        // sharing the counter is harmless.
                        for (; dim < numDimensions; dim++) {
                            double lowerValue = ySeries[i][dim];
                            segmentData[dim] = ySeries[j][dim] * fraction + (1.0 - fraction) * lowerValue;
                        }
                        return;
                    }
                }
                return;
            }
            slopeAt(lastKnot, segDiff);
            for (; dim < numDimensions; dim++) {
                double start = ySeries[lastIndex][dim];
                segmentData[dim] = (value - xKnots[lastIndex]) * segDiff[dim] + start;
            }
        }
    }

    @Override
    public final void interpolateFloats(double value, float[] values) {
        double[] segDiff = this._d;
        double[] xKnots = this._x;
        int size = xKnots.length;
        double[][] ySeries = this._y;
        int dim = 0;
        int numDimensions = ySeries[0].length;
        double firstKnot = xKnots[0];
        if (value <= firstKnot) {
            slopeAt(firstKnot, segDiff);
            for (int c = 0; c < numDimensions; c++) {
                double start = ySeries[0][c];
                // The arithmetic is done in double, and each result is narrowed to float only when
                // stored.
                values[c] = (float) ((value - xKnots[0]) * segDiff[c] + start);
            }
        } else {
            int lastIndex = size - 1;
            double lastKnot = xKnots[lastIndex];
            if (!(value >= lastKnot)) {
                int j;
                for (int i = 0; i < size - 1; i = j) {
                    if (value == xKnots[i]) {
                        for (int c = 0; c < numDimensions; c++) {
                            values[c] = (float) ySeries[i][c];
                        }
                    }
                    j = i + 1;
                    double knotUpper = xKnots[j];
                    if (value < knotUpper) {
                        double knotLower = xKnots[i];
                        double fraction = (value - knotLower) / (knotUpper - knotLower);
                        for (; dim < numDimensions; dim++) {
                            double lowerValue = ySeries[i][dim];
                            values[dim] = (float) (ySeries[j][dim] * fraction + (1.0 - fraction) * lowerValue);
                        }
                        return;
                    }
                }
                return;
            }
            slopeAt(lastKnot, segDiff);
            for (; dim < numDimensions; dim++) {
                double start = ySeries[lastIndex][dim];
                values[dim] = (float) ((value - xKnots[lastIndex]) * segDiff[dim] + start);
            }
        }
    }

    @Override
    public final void slopeAt(double value, double[] slopeData) {
        double[] xKnots = this._x;
        int size = xKnots.length;
        double[][] ySeries = this._y;
        int dim = 0;
        int numDimensions = ySeries[0].length;
        double edgeKnot = xKnots[0];
        // Clamps value into [first, last] knot so edge queries use the first or last segment.
        if (!(value <= edgeKnot)) {
            edgeKnot = xKnots[size - 1];
            if (value >= edgeKnot) {
                value = edgeKnot;
            }
        } else {
            value = edgeKnot;
        }
        int i = 0;
        // Finds the first segment whose upper knot is at least value, so an interior knot takes
        // the slope of the segment on its left. For example, with _x = {0, 10, 20}, 10 uses
        // segment 0.
        while (i < size - 1) {
            int j = i + 1;
            double knotUpper = xKnots[j];
            if (!(value <= knotUpper)) {
                i = j;
                continue;
            }
            double h = knotUpper - xKnots[i];
            for (; dim < numDimensions; dim++) {
                double lowerValue = ySeries[i][dim];
                slopeData[dim] = (ySeries[j][dim] - lowerValue) / h;
            }
            break;
        }
    }

    @Override
    public final double[] getKnots() {
        // Returns the knot array itself, so writes by a caller change this interpolator's knots.
        return _x;
    }

    public final double slope(double value) {
        double[] xKnots = this._x;
        int size = xKnots.length;
        double edgeKnot = xKnots[0];
        // This check uses < where slopeAt uses <=. A value equal to the first knot still lands in
        // the first segment.
        if (!(value < edgeKnot)) {
            edgeKnot = xKnots[size - 1];
            if (value >= edgeKnot) {
                value = edgeKnot;
            }
        } else {
            value = edgeKnot;
        }
        int j;
        for (int i = 0; i < size - 1; i = j) {
            j = i + 1;
            double knotUpper = xKnots[j];
            if (value <= knotUpper) {
                double h = knotUpper - xKnots[i];
                double[][] ySeries = this._y;
                double lowerValue = ySeries[i][0];
                return (ySeries[j][0] - lowerValue) / h;
            }
        }
        // Reached with a single knot, which makes the extension flat.
        return 0.0;
    }
}
