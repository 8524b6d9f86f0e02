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
    public final androidx.compose.ui.Modifier dVar;
    public final DeviceInstructionStep step;
    public final int i;
    public final int i2;

    public InstructionStepRestartLambda(androidx.compose.ui.Modifier dVar, DeviceInstructionStep step, int i, int i2) {
        this.dVar = dVar;
        this.step = step;
        this.i = i;
        this.i2 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        DeviceInstructionComposables.InstructionStep(this.dVar, this.step, this.i, composer, RecomposeScopeImplKt.updateChangedFlags(this.i2 | 1));
        return Unit.INSTANCE;
    }
}
