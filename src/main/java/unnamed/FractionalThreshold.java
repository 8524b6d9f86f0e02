/*
 * Value evaluator with a fixed fraction of 0.3: evaluate ignores the density and passes both
 * values with 0.3 to lerpFloat.
 */
package unnamed;

public final class FractionalThreshold implements ValueEvaluator {
    @Override
    public final float evaluate(DensityConverter density, float f, float f2) {
        return SharedHelpers2.lerpFloat(f, f2, 0.3f);
    }

    @Override
    public final boolean equals(Object obj) {
        // Any two instances are equal, since the compared fraction is the same constant on both
        // sides.
        return this == obj || (obj instanceof FractionalThreshold && Float.compare(0.3f, 0.3f) == 0);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(0.3f);
    }

    @Override
    public final String toString() {
        return "FractionalThreshold(fraction=0.3)";
    }
}
