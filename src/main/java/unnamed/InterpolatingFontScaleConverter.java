/*
 * Converts font sizes between sp and dp using a table of paired values. Between entries it
 * interpolates linearly, below the first entry it interpolates from (0, 0), and past the last
 * entry it scales by the last pair's ratio. Both directions share one interpolator with the arrays
 * swapped. Equality, hash code and string form follow the array contents.
 */
package unnamed;

import java.util.Arrays;

public final class InterpolatingFontScaleConverter implements FontScaleConverter2 {
    public final float[] fromSpValues;
    public final float[] toDpValues;

    public static final class Interpolator2 {
        /**
         * fromValues must be ascending for binarySearch, and the sign of value is kept. Example:
         * from {10, 20}, to {12, 30}. A value of 15 has no exact match, the search returns -2, so
         * upper is 1, lower is 0, the fraction is 0.5 and the result is 12 + 0.5 × 18 = 21. A
         * value of -15 gives -21.
         */
        public static final float interpolate(float value, float[] fromValues, float[] toValues) {
            float abs = Math.abs(value);
            float signum = Math.signum(value);
            int binarySearch = Arrays.binarySearch(fromValues, abs);
            if (binarySearch >= 0) {
                return toValues[binarySearch] * signum;
            }
            int upperIndex = -(binarySearch + 1);
            int lowerIndex = upperIndex - 1;
            // Taken when the value exceeds the last entry. With the example table, 40 gives 30 /
            // 20 × 40 = 60.
            if (lowerIndex >= fromValues.length - 1) {
                // Beyond the table: scale linearly by the last pair
                int length = fromValues.length;
                float lastFrom = fromValues[length - 1];
                float lastTo = toValues[length - 1];
                if (lastFrom == 0.0f) {
                    return 0.0f;
                }
                return (lastTo / lastFrom) * value;
            }
            float startFrom;
            float endFrom;
            float startTo;
            float endTo;
            // The value lies below the first entry. With the example table, 5 interpolates between
            // (0, 0) and (10, 12) and gives 6.
            if (lowerIndex == -1) {
                endFrom = fromValues[0];
                endTo = toValues[0];
                startFrom = 0.0f;
                startTo = 0.0f;
            } else {
                startFrom = fromValues[lowerIndex];
                endFrom = fromValues[upperIndex];
                startTo = toValues[lowerIndex];
                endTo = toValues[upperIndex];
            }
            // Equal endpoints would divide by zero, so the fraction becomes 0. Clamping keeps the
            // result between the two table values.
            float fraction = startFrom == endFrom ? 0.0f : (abs - startFrom) / (endFrom - startFrom);
            return ((Math.max(0.0f, Math.min(1.0f, fraction)) * (endTo - startTo)) + startTo) * signum;
        }
    }

    public InterpolatingFontScaleConverter(float[] fromSpValues, float[] toDpValues) {
        // Rejects mismatched or empty tables. The arrays are stored as given, so a caller who
        // changes them later changes the conversion.
        if (fromSpValues.length != toDpValues.length || fromSpValues.length == 0) {
            ErrorReporter.fail("Array lengths must match and be nonzero");
            throw null;
        }
        this.fromSpValues = fromSpValues;
        this.toDpValues = toDpValues;
    }

    @Override // unnamed.FontScaleConverter2
    public final float convertDpToSp(float f) {
        // Searches toDpValues as the key array, so the dp column must also be ascending for the
        // reverse conversion to work.
        return Interpolator2.interpolate(f, this.toDpValues, this.fromSpValues);
    }

    @Override // unnamed.FontScaleConverter2
    public final float convertSpToDp(float f) {
        return Interpolator2.interpolate(f, this.fromSpValues, this.toDpValues);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof InterpolatingFontScaleConverter)) {
            return false;
        }
        InterpolatingFontScaleConverter other = (InterpolatingFontScaleConverter) obj;
        return Arrays.equals(this.fromSpValues, other.fromSpValues) && Arrays.equals(this.toDpValues, other.toDpValues);
    }

    @Override
    public final int hashCode() {
        // Combines the hashes of both arrays, which keeps it consistent with equals.
        return Arrays.hashCode(this.toDpValues) + ((Arrays.hashCode(this.fromSpValues) + 0) * 31);
    }

    @Override
    public final String toString() {
        return "FontScaleConverter{fromSpValues=" + Arrays.toString(this.fromSpValues) + ", toDpValues=" + Arrays.toString(this.toDpValues) + "}";
    }
}
