/*
 * Compose callback that calls AppUtils.ErrorDialog again with the two click handlers and flag
 * values captured at construction. It ignores the integer it receives and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionButtonsLambda implements Function2 {
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    public final int $dirty;
    public final int $defaultFlags;

    public ActionButtonsLambda(Function0 function0, Function0 function02, int i, int i2) {
        this.onPrimaryClick = function0;
        this.onSecondaryClick = function02;
        this.$dirty = i;
        this.$defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer aVar = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        int i = this.$defaultFlags;
        // Bit 0 is set on the stored dirty flags before updateChangedFlags converts them. The
        // default flags pass through unchanged.
        AppUtils.ErrorDialog(this.onPrimaryClick, this.onSecondaryClick, aVar, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$dirty | 1), i);
        return Unit.INSTANCE;
    }
}
