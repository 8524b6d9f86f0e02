/*
 * Maps a value to its degree-th root, treating negatives as 0; e.g. degree 2 turns 9 into 3 and -4
 * into 0.
 */
package unnamed;

public final class PowerTransform implements DoubleTransform {
    public final double degree;

    public PowerTransform(double degree) {
        this.degree = degree;
    }

    @Override
    public final double transform(double value) {
        double coercedValue = value;
        if (coercedValue < 0.0d) {
            coercedValue = 0.0d;
        }
        double n = 1.0d / this.degree;
        return Math.pow(coercedValue, n);
    }
}
