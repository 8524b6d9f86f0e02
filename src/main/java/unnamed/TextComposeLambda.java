/*
 * Calls ContentImage again with the values captured at construction. The composer comes from the
 * first argument, and the second argument is ignored. The stored changed flags, with bit 0 set, go
 * through updateChangedFlags, and the defaults mask is passed as-is.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextComposeLambda implements Function2 {
    public final int $$changed;
    /**
     * Passed on unchanged as ContentImage's defaults mask.
     */
    public final int $$default;
    public final long $color;
    public final androidx.compose.ui.Modifier $modifier;
    public final String $realText;
    public final int $resourceId;
    public final float $sizeDp;

    public TextComposeLambda(int resourceId, androidx.compose.ui.Modifier modifier, String realText, long color, float sizeDp, int changed, int defaults) {
        this.$resourceId = resourceId;
        this.$modifier = modifier;
        this.$realText = realText;
        this.$color = color;
        this.$sizeDp = sizeDp;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // Bit 0 is forced on before the flags are converted. For example, a stored 0 becomes 1 and
        // a stored 4 becomes 5.
        int interleaveBits = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ImageIconKt.ContentImage(this.$resourceId, this.$modifier, this.$realText, this.$color, this.$sizeDp, composer, interleaveBits, this.$$default);
        return Unit.INSTANCE;
    }
}
