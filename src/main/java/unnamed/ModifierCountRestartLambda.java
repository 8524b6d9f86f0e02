package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of MenuItemComposablesKt.drawCountBadge: re-runs it with the values it was composed with and the caller's original flags;
 * the constant its caller passes as kind is kept as given.
 */
public final class ModifierCountRestartLambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final int count;
    public final int changed;
    public final int kind;

    public ModifierCountRestartLambda(androidx.compose.ui.Modifier modifier, int count, int changed, int kind) {
        this.modifier = modifier;
        this.count = count;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        MenuItemComposablesKt.drawCountBadge(this.count, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.modifier);
        return Unit.INSTANCE;
    }
}
