/*
 * Captures the arguments of one InfoText call so it can be rerun as a Function2 that takes a
 * Composer. Each invocation calls InfoTextKt.InfoText again with the same modifier, text, color
 * and enabled flag, and ignores the second argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InfoTextRecomposer implements Function2 {
    public final androidx.compose.ui.Modifier modifier;

    public final String text;
    public final long color;
    public final boolean enabled;

    public final int changed2;
    public final int changed;

    public InfoTextRecomposer(androidx.compose.ui.Modifier modifier, String text, long color, boolean enabled, int changed, int changed2)
    {
        super();
        this.modifier = modifier;
        this.text = text;
        this.color = color;
        this.enabled = enabled;

        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj)
    {
        androidx.compose.runtime.Composer a2 = (androidx.compose.runtime.Composer) composerObj;
        // The stored changed flags have their lowest bit forced on before AppUtils2.interleaveBits
        // transforms them. changed2 is passed on unchanged.
        int i4 = AppUtils2.interleaveBits(changed | 1);
        InfoTextKt.InfoText(modifier, text, color, enabled, a2, i4, changed2);
        return Unit.INSTANCE;
    }
}
