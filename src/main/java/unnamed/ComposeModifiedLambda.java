/*
 * Replays one resourceTextMaxLines call with the text id, modifier, color and flag values captured
 * at construction; invoke casts its first argument to the Composer and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeModifiedLambda implements Function2 {
    public final int $$changed;

    public final long $color;

    public final androidx.compose.ui.Modifier $modifier;

    public final int $$changed1;

    public final int $flags;

    public final int $textId;

    /**
     * The constructor order differs from the call order: changed1 is passed on as the fourth
     * argument, while changed only feeds the Composer's flag mask.
     */
    public ComposeModifiedLambda(int textId, androidx.compose.ui.Modifier modifier, long color, int changed1, int changed, int flags) {
        this.$textId = textId;
        this.$modifier = modifier;
        this.$color = color;
        this.$$changed1 = changed1;
        this.$$changed = changed;
        this.$flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // OR-ing 1 into $$changed sets its lowest bit before updateChangedFlags adjusts the mask;
        // $flags goes through unchanged as the last argument.
        TextComposables2.resourceTextMaxLines(this.$textId, this.$modifier, this.$color, this.$$changed1, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$flags);
        return Unit.INSTANCE;
    }
}
