/*
 * Holds the arguments of a StepImageWithIndex call so Compose can make that call again from this
 * object when its scope is invalidated. invoke receives the Composer and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of DeviceInstructionComposables.StepImageWithIndex: re-runs it with the values it was composed with.
 */
public final class StepImageRestartLambda implements Function2 {
    public final int imageRes;
    public final int index;
    public final int changed;
    public final androidx.compose.ui.Modifier modifier;
    public final String title;

    public StepImageRestartLambda(int imageRes, int index, int changed, androidx.compose.ui.Modifier modifier, String title) {
        this.imageRes = imageRes;
        this.index = index;
        this.changed = changed;
        this.modifier = modifier;
        this.title = title;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Arguments follow the callee's parameter order, not the constructor's. OR-ing 1 into the
        // stored change mask sets bit 0, which makes the call recompose instead of skip. The
        // second invoke argument is never read.
        DeviceInstructionComposables.StepImageWithIndex(this.imageRes, this.index, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.modifier, this.title);
        return Unit.INSTANCE;
    }
}
