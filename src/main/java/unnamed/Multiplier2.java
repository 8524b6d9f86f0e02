/*
 * Float wrapper marked as a Kotlin inline value class, with value-based equality and hashing and a
 * BaselineShift-labelled string form.
 */
package unnamed;

import kotlin.jvm.JvmInline;

@JvmInline
public final class Multiplier2 {

    public final float multiplier;

    public Multiplier2(float multiplier) {
        this.multiplier = multiplier;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Multiplier2)) {
            return false;
        }
        float otherMultiplier = ((Multiplier2) other).multiplier;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
        // matches Float.hashCode.
        return Float.compare(this.multiplier, otherMultiplier) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.multiplier);
    }

    @Override
    public String toString() {
        return "BaselineShift(multiplier=" + this.multiplier + ')';
    }
}
