/*
 * Compose lambda that re-invokes one of two composables with a stored modifier. classId 0 draws
 * the savings calculator help bottom sheet, and any other value draws the unassigned message of
 * the ventilation remote controller assignment screen.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.remotecontroller.assign.VentilationAssignRemoteControllerScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierScreenContent implements Function2 {
    public final int classId;
    public final androidx.compose.ui.Modifier modifier;

    public ModifierScreenContent(androidx.compose.ui.Modifier modifier, int changed, int classId) {
        this.classId = classId;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int classId = this.classId;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        // Any value other than 0 lands in default, so a new kind needs its own case above it.
        switch (classId) {
            case 0: {
                // Both branches derive their flags from the constant 1.
                int changedFlags = AppUtils2.updateChangedFlags(1);
                SavingsCalculatorHelpKt.SavingsCalculatorHelpBottomSheet(modifier, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int changedFlags = AppUtils2.updateChangedFlags(1);
                VentilationAssignRemoteControllerScreenKt.UnassignedMessage(modifier, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
