/*
 * Re-runs the CommissioningResult composable when its recompose scope is invalidated. It holds the
 * arguments of the first call and passes them back into
 * CommissioningResultScreen.CommissioningResult, together with the Composer supplied at restart
 * time.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.zenbetor.vicare.screen.commissioning.result.ScuCommissioningResultContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of CommissioningResultScreen.CommissioningResult: re-runs it with the values it was composed with.
 */
public final class CommissioningResultRecomposeLambda implements Function2 {
    public final ScuCommissioningResultContent scuCommissioningResultContent;
    public final boolean enabled;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * The caller's change bits for the arguments, stored once and reused on every restart rather
     * than recomputed.
     */
    public final int changed;

    public CommissioningResultRecomposeLambda(ScuCommissioningResultContent scuCommissioningResultContent, boolean enabled, Function0 onPrimaryClick, Function0 onSecondaryClick, androidx.compose.ui.Modifier modifier, int changed) {
        this.scuCommissioningResultContent = scuCommissioningResultContent;
        this.enabled = enabled;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The | 1 sets the force bit, and updateChangedFlags adjusts the other per-argument bits.
        // Together they make the composable run again instead of being skipped when no argument
        // changed.
        CommissioningResultScreen.CommissioningResult(this.scuCommissioningResultContent, this.enabled, this.onPrimaryClick, this.onSecondaryClick, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
