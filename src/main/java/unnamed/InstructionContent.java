/*
 * Compose content lambda that draws the extended instruction inside a Box, sized to match the box
 * and fed the stored view state and action callback. It follows the Compose change-flag protocol
 * so that it is skipped when nothing it reads has changed.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.devicepreparation.instruction.ExtendedInstruction;
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.devicepreparation.instruction.ExtendedInstructionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class InstructionContent implements Function3 {
    public final Function0 onAction;
    public final ExtendedInstruction.ViewState viewState;

    public InstructionContent(ExtendedInstruction.ViewState viewState, Function0 function0) {
        this.viewState = viewState;
        this.onAction = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.BoxScope boxScope = (androidx.compose.foundation.layout.BoxScope) obj;
        androidx.compose.runtime.Composer aVar = (androidx.compose.runtime.Composer) obj2;
        int intValue = (Integer) obj3;
        // When the caller left the change bits for boxScope unset, the composer is asked, and 4
        // (changed) or 2 (unchanged) is recorded.
        if ((intValue & 6) == 0) {
            intValue |= aVar.changed(boxScope) ? 4 : 2;
        }
        // Unless the flags show nothing changed (masked value 18), the content runs. Otherwise the
        // group is skipped.
        if (aVar.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            ExtendedInstructionKt.ExtendedInstructionContent(Preconditions5.matchParentSize(androidx.compose.ui.Modifier.Companion, boxScope), this.viewState, this.onAction, aVar, 0);
        } else {
            aVar.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
