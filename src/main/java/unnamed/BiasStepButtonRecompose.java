/*
 * Captures the arguments of one BiasStepButton call, along with its changed flags, so that the
 * call can be replayed later. invoke takes the Composer as its first argument and ignores the
 * second. It then calls HouseOptimizationBiasScreen.BiasStepButton again with the stored rotation,
 * enabled state, click handler and modifier, and always returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of HouseOptimizationBiasScreen.BiasStepButton: re-runs it with the values it was composed with.
 */
public final class BiasStepButtonRecompose implements Function2 {
    public final float rotation;
    public final boolean enabled;
    public final Function0 onClick;
    public final androidx.compose.ui.Modifier modifier;
    public final int changed;

    public BiasStepButtonRecompose(float rotation, boolean enabled, Function0 onClick, androidx.compose.ui.Modifier modifier, int changed) {
        this.rotation = rotation;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 is set on the stored flags before the runtime's updateChangedFlags adjusts them
        // for the replayed call.
        HouseOptimizationBiasScreen.BiasStepButton(this.rotation, this.enabled, this.onClick, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
