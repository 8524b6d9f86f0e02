package unnamed;

import java.util.Arrays;

/**
 * Color stops of a gradient.
 *
 * @param positions A list of floats that represent positions of the color stops in the gradient line.
 * @param colors    A list of colors stops of the gradient line.
 */
public final class GradientStops {
    public final float[] positions;
    public final int[] colors;

    public GradientStops(float[] positions, int[] colors) {
        this.positions = positions;
        this.colors = colors;
    }

    /**
     * Copies into the existing arrays. Both arrays here and other.positions must be at least as
     * long as other.colors, or indexing throws.
     */
    public final void copyFrom(GradientStops other) {
        for (int i = 0; i < other.colors.length; i++) {
            positions[i] = other.positions[i];
            colors[i] = other.colors[i];
        }
    }

    /**
     * Returns stops at the given positions, with colors interpolated from these stops.
     */
    public final GradientStops interpolate(float[] newPositions) {
        int[] newColors = new int[newPositions.length];
        for (int i = 0; i < newPositions.length; i++) {
            float position = newPositions[i];
            // positions must be ascending for binarySearch and must match colors in length.
            // Between two neighbours the denominator is then always positive.
            int searchResult = Arrays.binarySearch(positions, position);
            int newColor;
            if (searchResult >= 0) {
                // We found the position, use it directly.
                newColor = colors[searchResult];
            } else {
                // binarySearch returns -(insertion point) - 1 when the position is not found.
                searchResult = -(searchResult + 1);
                if (searchResult == 0) {
                    // Smaller than the first entry, take the first color.
                    newColor = colors[0];
                } else if (searchResult == colors.length) {
                    // Larger than the last entry, take the last color.
                    newColor = colors[colors.length - 1];
                } else {
                    // Lerp between the previous and next pre-defined colors based on the fraction.
                    float rawFraction = (position - positions[searchResult - 1]) /
                            (positions[searchResult] - positions[searchResult - 1]);
                    // Example: positions {0, 1}, query 0.25 gives fraction 0.25, a quarter of the
                    // way from the first color to the second.
                    newColor = ComposeChecks.lerpInt(colors[searchResult - 1], rawFraction, colors[searchResult]);
                }
            }
            newColors[i] = newColor;
        }
        // The result keeps the newPositions array passed in, not a copy.
        return new GradientStops(newPositions, newColors);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GradientStops that = (GradientStops) o;
        return Arrays.equals(positions, that.positions) && Arrays.equals(colors, that.colors);
    }

    @Override
    public final int hashCode() {
        // The hash depends on array contents, so an instance changed by copyFrom must not stay as
        // a key in a hash-based map.
        int result = Arrays.hashCode(positions);
        result = 31 * result + Arrays.hashCode(colors);
        return result;
    }
}
