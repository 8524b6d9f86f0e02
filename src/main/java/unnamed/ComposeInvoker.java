/*
 * Stores every argument of one ImageIconKt.BackgroundContainer call so that the same call can run
 * again as a Function2 taking a composer and a changed value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.PaddingValues;

public final class ComposeInvoker implements Function2 {
    public final int variant;
    public final androidx.compose.ui.Modifier modifier;
    public final long containerColor;
    public final long contentColor;
    public final float elevation;
    public final PaddingValues shape;
    public final int flags;
    public final int changedFlags;

    public ComposeInvoker(int variant, androidx.compose.ui.Modifier modifier, long containerColor, long contentColor, float elevation, PaddingValues shape, int flags, int changedFlags) {
        this.variant = variant;
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.shape = shape;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // Bit 1 is set before updateChangedFlags, so flags 6 is passed as 7, while changedFlags is
        // passed on unchanged.
        ImageIconKt.BackgroundContainer(this.variant, this.modifier, this.containerColor, this.contentColor, this.elevation, this.shape, ((androidx.compose.runtime.Composer) composer), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.changedFlags);
        return Unit.INSTANCE;
    }
}
