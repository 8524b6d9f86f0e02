/*
 * Restart callback that re-invokes ExtendedInstructionScreen with the view state, both actions,
 * the title and the flags captured at construction. It returns Unit as the Function2 contract
 * needs.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.devicepreparation.instruction.ExtendedInstruction;
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.devicepreparation.instruction.ExtendedInstructionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ExtendedInstructionContentLambda implements Function2 {

    public final Function0 $onDismiss;
    public final Function0 $onPrimaryAction;
    public final String $title;
    /**
     * The caller's packed change flags, as first passed to the screen.
     */
    public final int $$changed;
    /**
     * The caller's bit set of omitted parameters, passed back unchanged on each run.
     */
    public final int $$default;
    public final ExtendedInstruction.ViewState $viewState;

    public ExtendedInstructionContentLambda(ExtendedInstruction.ViewState viewState, Function0 function0, Function0 function02, String str, int i, int i2) {
        this.$viewState = viewState;
        this.$onPrimaryAction = function0;
        this.$onDismiss = function02;
        this.$title = str;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
        // Bit 0 is ORed in so the screen runs again instead of skipping, and the result goes
        // through AppUtils2.updateChangedFlags. The second argument, p1, is not used.
        ExtendedInstructionKt.ExtendedInstructionScreen(this.$viewState, this.$onPrimaryAction, this.$onDismiss, this.$title, composer, AppUtils2.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
