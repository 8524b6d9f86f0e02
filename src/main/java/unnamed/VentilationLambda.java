/*
 * Composable lambda with two variants sharing the same fields. Variant 0 renders house insulation
 * content from an Insulation state, and variant 1 renders remote-controller assignment content
 * from a view state. The constructor used fixes the variant and binds the callbacks; invoke casts
 * the shared state to the type the variant needs and forwards the modifier, three callbacks and
 * the composer. Neither constructor stores its trailing int argument.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.remotecontroller.assign.VentilationAssignRemoteController;
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.remotecontroller.assign.VentilationAssignRemoteControllerScreenKt;
import com.zenbetor.viconnect.logic.smartheatingcurve.Insulation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VentilationLambda implements Function2 {
    public final int variant;
    public final androidx.compose.ui.Modifier modifier;
    public final Object state;
    public final Function0 onDismiss;
    public final Function1 onSelect;
    public final Function0 onConfirm;

    /**
     * Binds function1 to onSelect, function0 to onDismiss and function02 to onConfirm, matching
     * the order in which HouseInsulationContent receives them after the state.
     */
    public VentilationLambda(Insulation insulation, Function1 function1, Function0 function0, Function0 function02, androidx.compose.ui.Modifier dVar, int i) {
        this.variant = 0;
        this.state = insulation;
        this.onSelect = function1;
        this.onDismiss = function0;
        this.onConfirm = function02;
        this.modifier = dVar;
    }

    /**
     * Binds function0 to onDismiss, function1 to onSelect and function02 to onConfirm, matching
     * AssignContent's order after the modifier and state.
     */
    public VentilationLambda(androidx.compose.ui.Modifier dVar, VentilationAssignRemoteController.ViewState viewState, Function0 function0, Function1 function1, Function0 function02, int i) {
        this.variant = 1;
        this.modifier = dVar;
        this.state = viewState;
        this.onDismiss = function0;
        this.onSelect = function1;
        this.onConfirm = function02;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The incoming flags are only unboxed; each branch passes AppUtils2.interleaveBits(1) as
        // the flags in their place.
        switch (this.variant) {
            case 0:
                ((Integer) obj2).intValue();
                // The state must be an Insulation for variant 0, or the cast throws
                // ClassCastException.
                HouseInsulationStep.HouseInsulationContent((Insulation) this.state, this.onSelect, this.onDismiss, this.onConfirm, this.modifier, (androidx.compose.runtime.Composer) obj, AppUtils2.interleaveBits(1));
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                // The state must be a VentilationAssignRemoteController.ViewState for variant 1,
                // or the cast throws ClassCastException.
                VentilationAssignRemoteControllerScreenKt.AssignContent(this.modifier, (VentilationAssignRemoteController.ViewState) this.state, this.onDismiss, this.onSelect, this.onConfirm, (androidx.compose.runtime.Composer) obj, AppUtils2.interleaveBits(1));
                return Unit.INSTANCE;
        }
    }
}
