package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Default-value supplier of AppThemeKt.typographyLocal (its one caller passes kind 10): the default
 * ChartStyle, like the other three locals whose suppliers fall back to their type's default value
 * (the light palette, an all-zero ViDimens, ViShapes' defaults).
 */
public final class TypographySupplier implements Function0 {
    public final int kind;

    public TypographySupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return new ChartStyle();
    }
}
