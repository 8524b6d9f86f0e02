package unnamed;

public interface DensityConverter {

    /**
     * Any infinite result, negative infinity included, becomes Integer.MAX_VALUE, and NaN rounds
     * to 0. Example: 10 dp at density 2.75 is 27.5, which rounds to 28.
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
        // Non-Sp units go to Requirements.fail, as its message states.
        if (!ModeSet.isEqual(TextUnitValue.getType(sp), 4294967296L)) {
            Requirements.fail("Only Sp can convert to Px");
        }
        return dpToPx(spToDp(sp));
    }

    default int roundSpToPx(long sp) {
        return Math.round(spToPx(sp));
    }

    // From a font scale of 1.03 on, a non-linear converter is used when one is available.
    default long dpToSp(float dp) {
        float[] scales = FontScaleTable.scales;
        if (getFontScale() >= 1.03F) {
            ScaleConverter converter = FontScaleTable.converterFor(getFontScale());
            return OffsetConverter.packTextUnit(converter != null ? converter.convertToSp(dp) : dp / getFontScale(),
                    4294967296L);
        }
        return OffsetConverter.packTextUnit(dp / getFontScale(), 4294967296L);
    }

    // 9205357640488583168L marks an unspecified packed size and is passed through unchanged.
    default long pxSizeToDpSize(long size) {
        // Width sits in the high 32 bits, height in the low 32.
        if (size != 9205357640488583168L) {
            return FloatPacking.packFloats(pxToDp(Float.intBitsToFloat((int) (size >> 32))),
                    pxToDp(Float.intBitsToFloat((int) (size & 0xffffffffL))));
        }
        return 9205357640488583168L;
    }

    default long dpSizeToPxSize(long size) {
        if (size != 9205357640488583168L) {
            float width = dpToPx(DpSizeValues.getWidth(size));
            float height = dpToPx(DpSizeValues.getHeight(size));
            // The mask keeps a negative height's sign bits from overwriting the width in the high
            // half.
            return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
        }
        return 9205357640488583168L;
    }

    default float spToDp(long sp) {
        if (!ModeSet.isEqual(TextUnitValue.getType(sp), 4294967296L)) {
            Requirements.fail("Only Sp can convert to Px");
        }
        float[] scales = FontScaleTable.scales;
        // Below 1.03, or with no converter, sp times font scale applies: 14 sp at 1.5 with no
        // converter gives 21 dp.
        if (getFontScale() >= 1.03F) {
            ScaleConverter converter = FontScaleTable.converterFor(getFontScale());
            if (converter == null) {
                float value = TextUnitValue.getValue(sp);
                return getFontScale() * value;
            }
            return converter.convertToPx(TextUnitValue.getValue(sp));
        }
        float value = TextUnitValue.getValue(sp);
        return getFontScale() * value;
    }

    float getDensity();

    default long pxToSp(float px) {
        return dpToSp(pxToDp(px));
    }

    default float intPxToDp(int px) {
        // A zero density yields Infinity or NaN, not an exception.
        return px / getDensity();
    }

    default float pxToDp(float px) {
        return px / getDensity();
    }

    float getFontScale();
}
