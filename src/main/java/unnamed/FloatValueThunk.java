/*
 * Defers a dp-to-pixel conversion: each invoke recomputes it through the held converter rather
 * than caching a result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FloatValueThunk implements Function0 {
    public final float $f1;
    public final DensityConverter converter;

    public FloatValueThunk(float f, DensityConverter densityConverter) {
        this.converter = densityConverter;
        this.$f1 = f;
    }

    @Override
    public final Object invoke() {
        return this.converter.dpToPx(this.$f1);
    }
}
