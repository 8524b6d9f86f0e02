/*
 * Restart callback that redraws a Surface. It stores every argument of one Surface call and, when
 * invoked with a Composer, replays that call with the same modifier, shape, colours, border,
 * elevation, content and default mask.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContentInvoker implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final OutlineFactory shape;
    public final long background;
    public final long contentColor;
    public final SurfaceBorder border;
    public final float elevation;
    public final ComposableLambdaImpl content;
    public final int $$changed;
    public final int $$default;

    public ComposableContentInvoker(androidx.compose.ui.Modifier modifier, OutlineFactory outlineFactory, long j, long j2, SurfaceBorder surfaceBorder, float f, ComposableLambdaImpl composableLambdaImpl, int i, int i2) {
        this.modifier = modifier;
        this.shape = outlineFactory;
        this.background = j;
        this.contentColor = j2;
        this.border = surfaceBorder;
        this.elevation = f;
        this.content = composableLambdaImpl;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 of the stored change flags is set before they pass through
        // AppUtils2.interleaveBits. The Integer second argument is only cast and null-checked; its
        // value is not used.
        int changed = AppUtils2.interleaveBits(this.$$changed | 1);
        SurfaceStyleKt.Surface(this.modifier, shape, background, contentColor, border, elevation, content, composer, changed, $$default);
        return Unit.INSTANCE;
    }
}
