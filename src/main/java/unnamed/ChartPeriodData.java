/*
 * Holds chart positions and their period values in parallel arrays kept sorted by position.
 */
package unnamed;

import java.util.Arrays;

public final class ChartPeriodData {
    public double[] positions;
    public float[] periods;
    public double[] scratch;
    public int count;
    public MonotoneCubicSpline extra;

    /**
     * Inserts one pair and keeps positions ascending, which binarySearch requires. Positions and
     * periods must have the same length, because the new size comes from periods. Example:
     * positions [1.0, 3.0] plus 2.0 gives insertion point 1, both arrays grow to 3, element 1
     * shifts to 2 and the result is [1.0, 2.0, 3.0].
     */
    public final void insertSorted(double position, float period) {
        int newIndex = periods.length + 1;
        int index = Arrays.binarySearch(positions, position);
        // A miss returns -(insertionPoint) - 1. On a hit, the new pair goes just before the equal
        // position.
        if (index < 0) {
            index = -index - 1;
        }

        positions = Arrays.copyOf(positions, newIndex);
        periods = Arrays.copyOf(periods, newIndex);
        // scratch is reallocated to the new length and loses its earlier contents.
        scratch = new double[newIndex];
        double[] newPositions = positions;
        System.arraycopy(newPositions, index, newPositions, index + 1, newIndex - index - 1);
        System.arraycopy(periods, index, periods, index + 1, newIndex - index - 1);
        positions[index] = position;
        periods[index] = period;
    }

    @Override
    public final String toString() {
        String positionString = Arrays.toString(positions);
        String periodString = Arrays.toString(periods);
        return "pos =" + positionString + " period=" + periodString;
    }
}
