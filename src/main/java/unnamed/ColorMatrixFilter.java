/*
 * Wraps an Android ColorFilter and exposes its color matrix as a cached float array, and equals
 * and hashCode compare that array, so two wrappers of filters with the same matrix count as equal.
 * getColorMatrix fills the cache on its first successful call, and only when the wrapped filter is
 * a ColorMatrixColorFilter. For any other filter it reports an error and returns null without
 * caching, so later calls try again.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;

import java.util.Arrays;

public final class ColorMatrixFilter extends ColorFilter2 {

    /**
     * Null until getColorMatrix succeeds. toString reads this field directly, so it prints null
     * before the first successful call.
     */
    public float[] matrixValues;

    public ColorMatrixFilter(ColorFilter colorFilter) {
        super(colorFilter);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ColorMatrixFilter)) return false;
        // Two wrappers whose matrices can't be read both get null here, and Arrays.equals counts
        // two nulls as equal.
        if (!Arrays.equals(getColorMatrix(), ((ColorMatrixFilter) other).getColorMatrix())) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Fills the cache first, as equals does, so equal filters hash alike.
        getColorMatrix();
        float[] values = matrixValues;
        return values != null ? Arrays.hashCode(values) : 0;
    }

    @Override
    public final String toString() {
        return "ColorMatrixColorFilter(colorMatrix=" +
                (matrixValues == null ? "null" : "ColorMatrix(values=" + Arrays.toString(matrixValues) + ")")
                + ')';
    }

    public final float[] getColorMatrix() {
        if (matrixValues == null) {
            if (colorFilter instanceof ColorMatrixColorFilter) {
                ColorMatrixColorFilter filter = (ColorMatrixColorFilter) colorFilter;
                ColorMatrix colorMatrix = new ColorMatrix();
                filter.getColorMatrix(colorMatrix);
                // The 20 values of the 4x5 matrix come from a ColorMatrix made only for this call.
                matrixValues = colorMatrix.getArray();
            } else {
                ErrorReporter.reportError("Unable to obtain ColorMatrix from Android ColorMatrixColorFilter. This method was invoked on an unsupported Android version");
                return null;
            }
        }
        return matrixValues;
    }
}
