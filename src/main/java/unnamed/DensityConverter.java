/*
 * Converts between dp, sp and px using the density and font scale an implementer supplies. An sp
 * value is a packed long with a unit tag in bits 32 to 39 and the float bits in the low 32. A size
 * packs the width's float bits in the high half and the height's in the low half.
 */
package unnamed;

public interface DensityConverter {

    /**
     * Rounds dpToPx to the nearest int, but an infinite result of either sign becomes
     * Integer.MAX_VALUE; for example, density 2 and 10.3 dp give 20.6, which rounds to 21.
     */
    default int roundDpToPx(float dp) {
        float px = dpToPx(dp);
        if (Float.isInfinite(px)) {
            return Integer.MAX_VALUE;
        }
        return Math.round(px);
    }

    default float dpToPx(float dp) {
        return getDensity() * dp;
    }

    default float spToPx(long sp) {
        // Non-Sp units go to Failures.throwIllegalState, as its message states.
        if (!ModeSet.areEqual(sp & 1095216660480L, 4294967296L)) {
            Failures.throwIllegalState("Only Sp can convert to Px");
        }
        return dpToPx(spToDp(sp));
    }

    default int roundSpToPx(long sp) {
        return Math.round(spToPx(sp));
    }

    // From a font scale of 1.03 on, a non-linear converter is used when one is available.
    default long dpToSp(float dp) {
        // Both branches tag the result with 4294967296L so that spToDp's unit check accepts it.
        // With no converter for the scale, the linear dp / fontScale is used, so 20 dp at scale 2
        // gives 10 sp.
        if (getFontScale() >= 1.03F) {
            androidx.compose.ui.unit.fontscaling.FontScaleConverter converter = androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory.INSTANCE.forScale(getFontScale());
            return 4294967296L | Float.floatToRawIntBits(converter != null ? converter.convertDpToSp(dp) : dp / getFontScale()) & 0xffffffffL;
        }
        return 4294967296L | Float.floatToRawIntBits(dp / getFontScale()) & 0xffffffffL;
    }

    // 9205357640488583168L marks an unspecified packed size and is passed through unchanged.
    default long pxSizeToDpSize(long size) {
        if (size != 9205357640488583168L) {
            // Each half is turned back into a float, divided by the density and repacked in the
            // same position, width high and height low.
            return (long) Float.floatToRawIntBits(pxToDp(Float.intBitsToFloat((int) (size >> 32)))) << 32
                    | Float.floatToRawIntBits(pxToDp(Float.intBitsToFloat((int) (size & 0xffffffffL)))) & 0xffffffffL;
        }
        return 9205357640488583168L;
    }

    default long dpSizeToPxSize(long size) {
        if (size != 9205357640488583168L) {
            float width = dpToPx(Float.intBitsToFloat((int) (size >> 32)));
            float height = dpToPx(Float.intBitsToFloat((int) (size & 0xffffffffL)));
            return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
        }
        return 9205357640488583168L;
    }

    default float spToDp(long sp) {
        if (!ModeSet.areEqual(sp & 1095216660480L, 4294967296L)) {
            Failures.throwIllegalState("Only Sp can convert to Px");
        }
        // Inverse of dpToSp: below scale 1.03, or when no converter exists, dp is sp times
        // fontScale. For example, 14 sp at scale 1 is 14 dp, which spToPx at density 2 turns into
        // 28 px.
        if (getFontScale() >= 1.03F) {
            androidx.compose.ui.unit.fontscaling.FontScaleConverter converter = androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory.INSTANCE.forScale(getFontScale());
            if (converter == null) {
                float value = Float.intBitsToFloat((int) (sp & 0xffffffffL));
                return getFontScale() * value;
            }
            return converter.convertSpToDp(Float.intBitsToFloat((int) (sp & 0xffffffffL)));
        }
        float value = Float.intBitsToFloat((int) (sp & 0xffffffffL));
        return getFontScale() * value;
    }

    float getDensity();

    default long pxToSp(float px) {
        return dpToSp(pxToDp(px));
    }

    default float intPxToDp(int px) {
        return px / getDensity();
    }

    default float pxToDp(float px) {
        return px / getDensity();
    }

    float getFontScale();
}
