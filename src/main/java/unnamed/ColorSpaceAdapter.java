/*
 * Rebases a color space onto the D50 white point and picks a transform class for a pair of spaces.
 * The 3x3 helpers treat each float[9] as a column-major matrix, where index = column * 3 + row.
 * computeChromaticAdaptation combines them into inverse(M) * diag(dstLms / srcLms) * M, and
 * adaptToD50 multiplies that result in front of the space's own matrix.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.Rgb;

public final class ColorSpaceAdapter {
    /**
     * Returns the argument unchanged unless its model equals the constant that gates the Rgb cast
     * and whitePointsEqual finds rgb.d away from D50. In that case it builds a new Rgb with D50 in
     * place of rgb.d and the Bradford matrix from rgb.d.toXyz() to D50.toXyz() multiplied onto
     * rgb.i.
     */
    public static ColorSpace2 adaptToD50(ColorSpace2 colorSpace) {
        ChromaticityPoint D50 = WhitePoints.whitePointD50;
        if (CancellationFactory.equalsModel(colorSpace.model, 12884901888L)) {
            Rgb rgb = (Rgb) colorSpace;
            if (!whitePointsEqual(rgb.d, D50)) {
                return new Rgb(rgb.a_4, rgb.h, D50, multiply3x3(computeChromaticAdaptation(ChromaticAdaptation.BRADFORD.matrix, rgb.d.toXyz(), D50.toXyz()), rgb.i), rgb.k, rgb.n, rgb.e, rgb.f, rgb.g, -1);
            }
        }
        return colorSpace;
    }

    /**
     * Only reference equality gives the identity transform. RgbAdaptation needs both models to
     * match the constant, and every other pair gets the generic transform with 0.
     */
    public static final ColorSpaceTransform connectColorSpaces(ColorSpace2 source, ColorSpace2 destination) {
        if (source == destination) {
            return (ColorSpaceTransform) new IdentityColorSpaceTransform(source, source, 1);
        }
        if (CancellationFactory.equalsModel(source.model, 12884901888L)) {
            if (CancellationFactory.equalsModel(destination.model, 12884901888L)) {
                return (ColorSpaceTransform) new ColorSpaceTransform.RgbAdaptation((Rgb) source, (Rgb) destination);
            }
        }
        return new ColorSpaceTransform(source, destination, 0);
    }

    /**
     * Computes a * b. For example, result[0] is row 0 of a dotted with column 0 of b. If either
     * array is shorter than 9, it returns an all-zero matrix instead of throwing.
     */
    public static final float[] multiply3x3(float[] a, float[] b) {
        float[] result = new float[9];
        if (a.length < 9 || b.length < 9) {
            return result;
        }
        result[0] = (a[0] * b[0]) + (a[3] * b[1]) + (a[6] * b[2]);
        result[1] = (a[1] * b[0]) + (a[4] * b[1]) + (a[7] * b[2]);
        result[2] = (a[2] * b[0]) + (a[5] * b[1]) + (a[8] * b[2]);
        result[3] = (a[0] * b[3]) + (a[3] * b[4]) + (a[6] * b[5]);
        result[4] = (a[1] * b[3]) + (a[4] * b[4]) + (a[7] * b[5]);
        result[5] = (a[2] * b[3]) + (a[5] * b[4]) + (a[8] * b[5]);
        result[6] = (a[0] * b[6]) + (a[3] * b[7]) + (a[6] * b[8]);
        result[7] = (a[1] * b[6]) + (a[4] * b[7]) + (a[7] * b[8]);
        result[8] = (a[2] * b[6]) + (a[5] * b[7]) + (a[8] * b[8]);
        return result;
    }

    public static final float[] computeChromaticAdaptation(float[] matrix, float[] whiteSrc, float[] whiteDst) {
        float[] result;
        float[] srcLms = multiplyVector3(matrix, whiteSrc);
        float[] dstLms = multiplyVector3(matrix, whiteDst);
        float[] result2 = new float[3];
        result2[0] = dstLms[0] / srcLms[0];
        result2[1] = dstLms[1] / srcLms[1];
        result2[2] = dstLms[2] / srcLms[2];
        float[] deltaMatrix = result2;
        float[] m = invert3x3(matrix);
        result = new float[9];
        // Scaling element i by deltaMatrix[i % 3] scales each row of matrix by its ratio, which
        // gives diag(delta) * matrix.
        result[0] = (deltaMatrix[0]) * matrix[0];
        result[1] = (deltaMatrix[1]) * matrix[1];
        result[2] = (deltaMatrix[2]) * matrix[2];
        result[3] = (deltaMatrix[0]) * matrix[3];
        result[4] = (deltaMatrix[1]) * matrix[4];
        result[5] = (deltaMatrix[2]) * matrix[5];
        result[6] = (deltaMatrix[0]) * matrix[6];
        result[7] = (deltaMatrix[1]) * matrix[7];
        result[8] = (deltaMatrix[2]) * matrix[8];
        return multiply3x3(m, result);
    }

    public static final float[] invert3x3(float[] a) {
        float[] a2 = a;
        float[] b = new float[a2.length];
        // Uses cofactor expansion along the first row, and the entries of b are the transposed
        // cofactors over det. A det of zero gives infinite or NaN entries, because float division
        // does not throw.
        float det = (((a2[0] * ((a2[4] * a2[8]) - (a2[7] * a2[5]))) + (a2[3] * ((a2[7] * a2[2]) - (a2[1] * a2[8])))) + (a2[6] * ((a2[1] * a2[5]) - (a2[4] * a2[2]))));
        b[0] = ((a2[4] * a2[8]) - (a2[7] * a2[5])) / det;
        b[1] = ((a2[7] * a2[2]) - (a2[1] * a2[8])) / det;
        b[2] = ((a2[1] * a2[5]) - (a2[4] * a2[2])) / det;
        b[3] = ((a2[6] * a2[5]) - (a2[3] * a2[8])) / det;
        b[4] = ((a2[0] * a2[8]) - (a2[6] * a2[2])) / det;
        b[5] = ((a2[3] * a2[2]) - (a2[0] * a2[5])) / det;
        b[6] = ((a2[3] * a2[7]) - (a2[6] * a2[4])) / det;
        b[7] = ((a2[6] * a2[1]) - (a2[0] * a2[7])) / det;
        b[8] = ((a2[0] * a2[4]) - (a2[3] * a2[1])) / det;
        return b;
    }

    /**
     * Writes matrix * vector back into vector and returns that same array, so the caller's array
     * is overwritten. Arrays that are too short come back untouched.
     */
    public static final float[] multiplyVector3(float[] matrix, float[] vector) {
        if (matrix.length < 9 || vector.length < 3) {
            return vector;
        }
        float x = (vector[0] * matrix[0]) + (vector[1] * matrix[3]) + (vector[2] * matrix[6]);
        float y = (vector[0] * matrix[1]) + (vector[1] * matrix[4]) + (vector[2] * matrix[7]);
        float z = (vector[0] * matrix[2]) + (vector[1] * matrix[5]) + (vector[2] * matrix[8]);
        vector[0] = x;
        vector[1] = y;
        vector[2] = z;
        return vector;
    }

    public static final boolean whitePointsEqual(ChromaticityPoint a, ChromaticityPoint b) {
        if (a == b) {
            return true;
        }
        // Distinct points count as equal when both coordinates differ by less than 0.001. For
        // example, x values of 0.3457 and 0.3460 differ by 0.0003.
        return Math.abs(a.x - b.x) < 0.001f && Math.abs(a.y - b.y) < 0.001f;
    }
}
