package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of StepBadge.showLabelRow: re-runs it with the values it was composed with and the caller's original flags;
 * the constant its caller passes as kind is kept as given.
 */
public final class ComposableRestart implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final java.util.List list;
    public final kotlin.jvm.functions.Function3 content;
    public final int changed;
    public final int kind;

    public ComposableRestart(androidx.compose.ui.Modifier modifier, java.util.List list, kotlin.jvm.functions.Function3 content, int changed, int kind) {
        this.modifier = modifier;
        this.list = list;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        StepBadge.showLabelRow(this.modifier, this.list, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
