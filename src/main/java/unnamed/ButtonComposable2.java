/*
 * Captures the arguments of one Snackbar call so Compose can replay it as a function of a Composer
 * and an int. The int is unboxed but its value is never used. The stored flags get bit 0 forced
 * on, then pass through updateChangedFlags on every invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonComposable2 implements Function2 {
    public final float $elevation;
    public final int $flags;
    public final Function0 $onClick;
    public final long $surround;
    public final float $surroundRadius;
    public final androidx.compose.ui.Modifier $surroundingModifier;
    public final String $text;

    public ButtonComposable2(String str, androidx.compose.ui.Modifier dVar, float f, long j, float f2, Function0 function0, int i) {
        this.$text = str;
        this.$surroundingModifier = dVar;
        this.$surroundRadius = f;
        this.$surround = j;
        this.$elevation = f2;
        this.$onClick = function0;
        this.$flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The Composer arrives as invoke's first argument. The stored values go to Snackbar in
        // constructor order.
        SnackbarKt.Snackbar(this.$text, this.$surroundingModifier, this.$surroundRadius, this.$surround, this.$elevation, this.$onClick, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1));
        return Unit.INSTANCE;
    }
}
