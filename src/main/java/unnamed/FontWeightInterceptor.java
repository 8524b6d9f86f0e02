/*
 * Shifts resolved font weights by a fixed amount while keeping them within 1 to 1000; equality and
 * hashing depend on that amount alone.
 */
package unnamed;

public final class FontWeightInterceptor implements androidx.compose.ui.text.font.PlatformResolveInterceptor {
    public final int weightAdjustment;

    public FontWeightInterceptor(int i) {
        this.weightAdjustment = i;
    }

    public final FontWeight interceptFontWeight(FontWeight fontWeight) {
        int i = this.weightAdjustment;
        // An adjustment of 0 or Integer.MAX_VALUE returns the weight unchanged. Otherwise weight
        // 700 with +400 gives 1100, which is clamped to 1000, and 400 with -500 gives -100, which
        // is clamped to 1.
        return (i == 0 || i == Integer.MAX_VALUE) ? fontWeight : new FontWeight(kotlin.ranges.RangesKt.coerceIn(fontWeight.getWeight() + i, 1, 1000));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof FontWeightInterceptor) && this.weightAdjustment == ((FontWeightInterceptor) obj).weightAdjustment;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.weightAdjustment);
    }

    @Override
    public final String toString() {
        return CommonHelpers.appendIntAndChar(new StringBuilder("AndroidFontResolveInterceptor(fontWeightAdjustment="), this.weightAdjustment, ')');
    }
}
