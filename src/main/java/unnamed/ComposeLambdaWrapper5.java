/*
 * Captures the arguments of one InfoText.TitleText call so the call can be replayed through a
 * Composer. Each invoke reuses the stored title, modifier, color, callback and default bits.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaWrapper5 implements Function2 {
    public final long contentColor;
    public final String title;
    public final androidx.compose.ui.Modifier modifier;
    public final ColorsPalette callback;
    public final int changedBits;
    public final int defaultBits;

    public ComposeLambdaWrapper5(String str, androidx.compose.ui.Modifier modifier, long j, ColorsPalette callback, int i, int i2) {
        this.title = str;
        this.modifier = modifier;
        this.contentColor = j;
        this.callback = callback;
        this.changedBits = i;
        this.defaultBits = i2;
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is set on the stored flags before updateChangedFlags adjusts them, so stored bits
        // 6 are passed on as 7.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        String str = this.title;
        androidx.compose.ui.Modifier modifier = this.modifier;
        InfoText.TitleText(str, modifier, this.contentColor, this.callback, composer, changedFlags, this.defaultBits);
        return Unit.INSTANCE;
    }
}
