/*
 * Holds the arguments of one DeviceInstructionComposables.InstructionStep call, so that step can
 * be composed again by itself; each invoke receives the current Composer as its first argument and
 * calls the step again with the stored values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.zenbetor.vicare.screen.commissioning.network.wifi.manual.instruction.DeviceInstructionStep;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of DeviceInstructionComposables.InstructionStep: re-runs it with the values it was composed with.
 */
public final class InstructionStepRestartLambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final DeviceInstructionStep step;
    public final int index;
    /**
     * The flags the caller passed when the step was first composed; they are used again on every
     * restart.
     */
    public final int changed;

    public InstructionStepRestartLambda(androidx.compose.ui.Modifier modifier, DeviceInstructionStep step, int index, int changed) {
        this.modifier = modifier;
        this.step = step;
        this.index = index;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // OR-ing 1 sets the force bit, so the restarted call is not skipped; updateChangedFlags
        // then adapts the stored flags for a call made from the restart scope.
        DeviceInstructionComposables.InstructionStep(this.modifier, this.step, this.index, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
