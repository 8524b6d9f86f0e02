/*
 * Keeps the state, modifier, background colour and changed flags of one LoadingIndicator call so
 * that call can run again on recomposition. The Composer comes in as the first invoke argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of LoadingIndicatorKt.LoadingIndicator: re-runs it with the values it was composed with.
 */
public final class BackgroundScopeUpdate implements Function2 {
    public final ValueHolder9 state;
    public final androidx.compose.ui.Modifier backgroundModifier;
    public final long background;
    public final int changed;

    public BackgroundScopeUpdate(ValueHolder9 state, androidx.compose.ui.Modifier backgroundModifier, long background, int changed) {
        this.state = state;
        this.backgroundModifier = backgroundModifier;
        this.background = background;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The lowest bit of the stored flags is set before updateChangedFlags, and the second
        // invoke argument is not used.
        LoadingIndicatorKt.LoadingIndicator(this.state, this.backgroundModifier, this.background, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
