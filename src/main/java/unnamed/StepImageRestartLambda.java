package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of DeviceInstructionComposables.StepImageWithIndex: re-runs it with the values it was composed with.
 */
public final class StepImageRestartLambda implements Function2 {
    public final int i;
    public final int i2;
    public final int i3;
    public final androidx.compose.ui.Modifier dVar;
    public final String str;

    public StepImageRestartLambda(int i, int i2, int i3, androidx.compose.ui.Modifier dVar, String str) {
        this.i = i;
        this.i2 = i2;
        this.i3 = i3;
        this.dVar = dVar;
        this.str = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        DeviceInstructionComposables.StepImageWithIndex(this.i, this.i2, RecomposeScopeImplKt.updateChangedFlags(this.i3 | 1), composer, this.dVar, this.str);
        return Unit.INSTANCE;
    }
}
