/*
 * Limits every colour component handled here to the range -2 to 2 by clamping each value on its
 * own before it is stored, packed or converted, and minValue and maxValue report those same
 * limits. NaN inputs pass every check unchanged, because all comparisons against NaN are false.
 */
package unnamed;

public final class ClampedFloatFormat extends ColorSpace2 {
    @Override
    public final float maxValue(int i) {
        return 2.0f;
    }

    @Override
    public final float minValue(int i) {
        return -2.0f;
    }

    public ClampedFloatFormat(String str, long j, int i) {
        super(str, j, i);
    }

    @Override
    public final long packFloats(float f, float f2, float f3) {
        if (f < -2.0f) {
            f = -2.0f;
        }
        if (f > 2.0f) {
            f = 2.0f;
        }
        if (f2 < -2.0f) {
            f2 = -2.0f;
        }
        if (f2 > 2.0f) {
            f2 = 2.0f;
        }
        // First value in the high 32 bits, second in the low 32 bits
        long floatToRawIntBits2 = ((long) Float.floatToRawIntBits(f2)) & 4294967295L;
        // The second value's bits were masked to 32 bits just above, so a negative value such as
        // -2.0f, whose int bits sign-extend when widened to long, cannot spill into this high word
        // when the two halves are ORed.
        long floatToRawIntBits = ((long) Float.floatToRawIntBits(f)) << 32;
        return floatToRawIntBits | floatToRawIntBits2;
    }

    @Override
    public final float[] clampArray(float[] fArr) {
        // Clamps entries 0 to 2 in place and returns the same array; an array shorter than three
        // throws ArrayIndexOutOfBoundsException, and any later entries stay as they were.
        float f = fArr[0];
        if (f < -2.0f) {
            f = -2.0f;
        }
        if (f > 2.0f) {
            f = 2.0f;
        }
        fArr[0] = f;
        float f2 = fArr[1];
        if (f2 < -2.0f) {
            f2 = -2.0f;
        }
        if (f2 > 2.0f) {
            f2 = 2.0f;
        }
        fArr[1] = f2;
        float f3 = fArr[2];
        if (f3 < -2.0f) {
            f3 = -2.0f;
        }
        if (f3 > 2.0f) {
            f3 = 2.0f;
        }
        fArr[2] = f3;
        return fArr;
    }

    @Override
    public final float[] clampArrayCopy(float[] fArr) {
        float f = fArr[0];
        if (f < -2.0f) {
            f = -2.0f;
        }
        if (f > 2.0f) {
            f = 2.0f;
        }
        fArr[0] = f;
        float f2 = fArr[1];
        if (f2 < -2.0f) {
            f2 = -2.0f;
        }
        if (f2 > 2.0f) {
            f2 = 2.0f;
        }
        fArr[1] = f2;
        float f3 = fArr[2];
        if (f3 < -2.0f) {
            f3 = -2.0f;
        }
        if (f3 > 2.0f) {
            f3 = 2.0f;
        }
        fArr[2] = f3;
        return fArr;
    }

    @Override
    public final float clampValue(float f, float f2, float f3) {
        // The result comes from the third argument alone: 3.5 gives 2.0 and -0.5 stays -0.5.
        if (f3 < -2.0f) {
            f3 = -2.0f;
        }
        return f3 > 2.0f ? 2.0f : f3;
    }

    @Override
    public final long encodeClamped(float f, float f2, float f3, float f4, ColorSpace2 colorSpace2) {
        if (f < -2.0f) {
            f = -2.0f;
        }
        if (f > 2.0f) {
            f = 2.0f;
        }
        if (f2 < -2.0f) {
            f2 = -2.0f;
        }
        if (f2 > 2.0f) {
            f2 = 2.0f;
        }
        if (f3 < -2.0f) {
            f3 = -2.0f;
        }
        if (f3 > 2.0f) {
            f3 = 2.0f;
        }
        return CancellationFactory.toColor(f, f2, f3, f4, colorSpace2);
    }
}
