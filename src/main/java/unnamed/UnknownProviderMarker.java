/*
 * Stores the arguments of one HelpStepItem call so Compose can run it again when that scope
 * recomposes; invoke ignores its second argument and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of SavingsCalculatorHelpKt.HelpStepItem: re-runs it with the values it was composed with.
 */
public final class UnknownProviderMarker implements Function2 {
    public final int stepNumber;
    public final int textResId;
    public final int changed;
    public final androidx.compose.ui.Modifier modifier;

    public UnknownProviderMarker(int stepNumber, int textResId, int changed, androidx.compose.ui.Modifier modifier) {
        this.stepNumber = stepNumber;
        this.textResId = textResId;
        this.changed = changed;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Sets the lowest bit of the stored changed flags, which Compose reads as a forced
        // recomposition, before passing them through updateChangedFlags; HelpStepItem takes the
        // composer before the modifier.
        SavingsCalculatorHelpKt.HelpStepItem(this.stepNumber, this.textResId, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.modifier);
        return Unit.INSTANCE;
    }
}
