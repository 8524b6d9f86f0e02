/*
 * Stores the arguments of one BiasSliderContent call so Compose can run that call again with the
 * same value, callbacks and modifier when its scope is invalidated. invoke takes the composer as
 * its first argument and ignores the second.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of HouseOptimizationBiasScreen.BiasSliderContent: re-runs it with the values it was composed with.
 */
public final class BiasSliderRecompose implements Function2 {
    public final int value;
    public final Function1 onValueChange;
    public final Function0 onSave;
    public final androidx.compose.ui.Modifier modifier;
    public final int changed;

    public BiasSliderRecompose(int value, Function1 onValueChange, Function0 onSave, androidx.compose.ui.Modifier modifier, int changed) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.onSave = onSave;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 of the change flags is Compose's force bit; setting it on the captured flags and
        // passing them through updateChangedFlags makes the restarted call run its body instead of
        // skipping as unchanged.
        HouseOptimizationBiasScreen.BiasSliderContent(this.value, this.onValueChange, this.onSave, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
