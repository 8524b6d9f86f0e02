/*
 * A Compose content lambda that captures a spinning ring's parameters. When invoked with a
 * Composer, it calls IndicatorHelper.SpinningRing with them and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda21 implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final long alphaValue;
    public final float elevation;
    public final long backgroundColor;
    public final int styleId;
    public final float colorValue;
    public final int defaultFlags;

    public ContentLambda21(androidx.compose.ui.Modifier dVar, long j, float f, long j2, int i, float f2, int i2, int i3) {
        this.modifier = dVar;
        this.alphaValue = j;
        this.elevation = f;
        this.backgroundColor = j2;
        this.styleId = i;
        this.colorValue = f2;
        this.defaultFlags = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The changed-flags argument comes from the constant 1 passed through
        // AppUtils2.interleaveBits, not from a captured value. The captured defaultFlags goes
        // through unchanged.
        int interleaveBits = AppUtils2.interleaveBits(1);
        IndicatorHelper.SpinningRing(this.modifier, this.alphaValue, this.elevation, this.backgroundColor, this.styleId, this.colorValue, composer, interleaveBits, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
