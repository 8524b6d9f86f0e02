/*
 * Converts between sp and dp through a separate font-scale converter object instead of multiplying
 * by fontScale. Equality and hashing cover density, fontScale and the converter.
 */
package unnamed;

public final class DensityWithConverter implements DensityConverter {

    @Override
    public final long toSp(float sp) {
        // Sends the value through converter.convertDpToSp and packs the result with the type
        // constant 4294967296L. That is the same constant toPxFromSpUnchecked accepts, so the two
        // methods round-trip.
        return OffsetConverter.pack(converter.convertDpToSp(sp), 4294967296L);
    }

    @Override
    public final float toPxFromSpUnchecked(long sp) {
        // Only packed values whose type equals that constant are converted. Any other type goes to
        // throwIllegalState, and the 0 is returned only if that call returns normally.
        if (ModeSet.isEqual(TextUnitValue.getType(sp), 4294967296L)) {
            return converter.convertSpToDp(TextUnitValue.getValue(sp));
        } else {
            CrashlyticsBuildIdParser.throwIllegalState("Only Sp can convert to Px");
            return 0;
        }
    }
    public final float density;
    public final float fontScale;
    public final FontScaleConverter2 converter;


    public DensityWithConverter(float density, float fontScale, FontScaleConverter2 converter) {
        this.density = density;
        this.fontScale = fontScale;
        this.converter = converter;
    }

    @Override
    public final boolean equals( final Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof DensityWithConverter) {
            final DensityWithConverter that = (DensityWithConverter) other;
            // Float.compare treats NaN as equal to NaN and keeps 0.0 apart from -0.0, unlike ==.
            if (Float.compare(this.density, that.density) == 0 && Float.compare(this.fontScale, that.fontScale) == 0 && this.converter.equals(that.converter)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final float getDensity() {
        return this.density;
    }

    @Override
    public final int hashCode() {
        // Every input here is also compared in equals, so objects that are equal always get equal
        // hashes.
        int result = CommonHelpers.hashCombine(Float.hashCode(this.density) * 31, this.fontScale, 31);
        return this.converter.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "DensityWithConverter(density=" + this.density + ", fontScale=" + this.fontScale + ", converter=" + this.converter + ")";
    }

    @Override
    public final float getFontScale() {
        return fontScale;
    }
}
