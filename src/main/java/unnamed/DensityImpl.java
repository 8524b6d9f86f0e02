/*
 * Immutable value pair of screen density and font scale that implements DensityConverter, with
 * equality, hashing and text form based on both floats.
 */
package unnamed;

public final class DensityImpl implements DensityConverter {
    public final float density;
    public final float fontScale;

    public DensityImpl(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DensityImpl)) {
            return false;
        }
        DensityImpl other = (DensityImpl) o;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // Float.hashCode, so equal objects hash alike.
        if (Float.compare(density, other.density) != 0) {
            return false;
        }
        return Float.compare(fontScale, other.fontScale) == 0;
    }

    @Override
    public final float getDensity() {
        return density;
    }

    @Override
    public final int hashCode() {
        // The hash is hash(density) * 31 + hash(fontScale), so swapping the two values generally
        // changes it.
        int i = Float.hashCode(density) * 31;
        return Float.hashCode(fontScale) + i;
    }

    @Override
    public final String toString() {
        StringBuilder result = new StringBuilder("DensityImpl(density=").append(density).append(", fontScale=");
        return StringBuilders.appendClosing(result, fontScale, ')');
    }

    @Override
    public final float getFontScale() {
        return fontScale;
    }
}
