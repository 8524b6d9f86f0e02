/*
 * Holds three dp spacing values for a heat pump layout, each chosen by one bit of a constructor
 * mask. A fixed bottom padding of 56 dp takes part in equals, hashCode and toString but is not
 * stored. Equality compares the stored values with dp equality.
 */
package unnamed;

public final class HeatPumpDimens {
    public final float statusImageSpacingTop;
    public final float statusImageHorizontalPadding;
    public final float heroSectionPaddingTop;

    /**
     * Bit 0 picks the top spacing (89 when set, else 41), bit 1 the horizontal padding (49 or 64),
     * and bit 2 the hero top padding (96 or 135). For example, mask 5 gives 89, 64 and 96, and
     * mask 0 gives 41, 64 and 135.
     */
    public HeatPumpDimens(int mask) {
        float f = (mask & 1) != 0 ? 89.0f : 41.0f;
        float f2 = (mask & 2) != 0 ? 49.0f : 64.0f;
        float f3 = (mask & 4) != 0 ? 96.0f : 135.0f;
        this.statusImageSpacingTop = f;
        this.statusImageHorizontalPadding = f2;
        this.heroSectionPaddingTop = f3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HeatPumpDimens) {
                HeatPumpDimens heatPumpDimens = (HeatPumpDimens) obj;
                // Two instances are equal when all three stored dp values match under dp equality.
                if (ComposeJavaInterop.dpEquals(this.statusImageSpacingTop, heatPumpDimens.statusImageSpacingTop) && ComposeJavaInterop.dpEquals(this.statusImageHorizontalPadding, heatPumpDimens.statusImageHorizontalPadding) && ComposeJavaInterop.dpEquals(this.heroSectionPaddingTop, heatPumpDimens.heroSectionPaddingTop) && ComposeJavaInterop.dpEquals(56.0f, 56.0f)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains the three stored floats through hashCombine with multiplier 31, then adds the
        // hash of the constant bottom padding.
        return Float.hashCode(56.0f) + CommonHelpers.hashCombine(CommonHelpers.hashCombine(Float.hashCode(this.statusImageSpacingTop) * 31, this.statusImageHorizontalPadding, 31), this.heroSectionPaddingTop, 31);
    }

    @Override
    public final String toString() {
        String c2 = ComposeJavaInterop.dpToString(this.statusImageSpacingTop);
        String c3 = ComposeJavaInterop.dpToString(this.statusImageHorizontalPadding);
        String c4 = ComposeJavaInterop.dpToString(this.heroSectionPaddingTop);
        // The reported bottom padding is always 56 dp, whatever the mask.
        String c5 = ComposeJavaInterop.dpToString(56.0f);
        return StringBuilders.appendAll(StringBuilders.builderOf("HeatPumpDimens(statusImageSpacingTop=", c2, ", statusImageHorizontalPadding=", c3, ", heroSectionPaddingTop="), c4, ", heroSectionPaddingBottom=", c5, ")");
    }
}
