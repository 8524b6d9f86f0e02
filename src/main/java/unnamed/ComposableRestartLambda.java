package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.zenbetor.vicare.screen.settings.subscreen.fullpotential.overview.ActivateFullPotentialOverview;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of FullPotentialOverviewKt.FullPotentialOverview: re-runs it with the values it was composed with and the caller's original flags;
 * the constant its caller passes as kind is kept as given.
 */
public final class ComposableRestartLambda implements Function2 {
    public final ActivateFullPotentialOverview.ScreenState state;
    public final androidx.compose.ui.Modifier modifier;
    public final int changed;
    public final int kind;

    public ComposableRestartLambda(ActivateFullPotentialOverview.ScreenState state, androidx.compose.ui.Modifier modifier, int changed, int kind) {
        this.state = state;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        FullPotentialOverviewKt.FullPotentialOverview(this.state, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
