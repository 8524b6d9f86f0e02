/*
 * Captures the arguments of one AlertComposablesKt.AlertContent call so it can run again later as
 * a two-argument function. invoke ignores its second argument and takes the first as the Composer.
 * It then redraws the content with the stored state, modifier, colours and five colour values.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PickerContentFunction implements Function2 {
    public final long colorA;
    public final long colorB;
    public final long colorC;
    public final long colorD;
    public final long colorE;
    public final OutlineFactory colors;
    /**
     * Changed-flags bitmask from the first call; it is reused unchanged for every later invoke.
     */
    public final int changed;
    public final androidx.compose.ui.Modifier modifier;
    public final SheetController state;

    public PickerContentFunction(SheetController state, androidx.compose.ui.Modifier modifier, OutlineFactory colors, long colorA, long colorB, long colorC, long colorD, long colorE, int changed) {
        this.state = state;
        this.modifier = modifier;
        this.colors = colors;
        this.colorA = colorA;
        this.colorB = colorB;
        this.colorC = colorC;
        this.colorD = colorD;
        this.colorE = colorE;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // ORs in the low bit, then normalises through updateChangedFlags, as Compose does when
        // restarting a composable; for example, changed 6 becomes 7 before normalising.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AlertComposablesKt.AlertContent(this.state, this.modifier, this.colors, this.colorA, this.colorB, this.colorC, this.colorD, this.colorE, composer, flags);
        return Unit.INSTANCE;
    }
}
