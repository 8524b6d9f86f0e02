/*
 * Value type for a chromaticity pair (x, y), with equality, hashing and text form based on both
 * coordinates.
 */
package unnamed;

public final class WhitePoint {
    public final float x;
    public final float y;

    public WhitePoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public final float[] toXyz() {
        float x = this.x;
        float y = this.y;
        // Scales to Y = 1. For (0.3127, 0.3290) this gives about (0.9505, 1.0, 1.0891). A y of
        // zero makes the divisions yield infinity or NaN.
        return new float[]{x / y, 1.0f, (1.0f - x - y) / y};
    }

    @Override
    public final boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        if(!(object instanceof WhitePoint)) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, which
        // keeps equals consistent with Float.hashCode.
        return Float.compare(this.x, ((WhitePoint)object).x) == 0 ? Float.compare(this.y, ((WhitePoint)object).y) == 0 : false;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(this.x) * 31;
        return Float.hashCode(this.y) + result;
    }

    @Override
    public final String toString() {
        return StringBuilders.appendClosing(new StringBuilder("WhitePoint(x=").append(this.x).append(", y="), this.y, ')');
    }
}
