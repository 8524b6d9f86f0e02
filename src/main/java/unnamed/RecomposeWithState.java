package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.fullpotential.overview.ActivateFullPotentialOverview;
import com.zenbetor.vicare.screen.settings.subscreen.fullpotential.overview.ActivateFullPotentialOverviewScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of the full potential overview screen: a recomposition calls the screen again with
 * the state, listener and modifier of the last pass. The int argument only names the variant.
 */
public final class RecomposeWithState implements Function2 {
    public final int variant;
    public final ActivateFullPotentialOverview.ScreenState state;
    public final ActivateFullPotentialOverview.ActivateFullPotentialOverviewInteraction listener;
    public final androidx.compose.ui.Modifier modifier;
    public final int changed;

    public RecomposeWithState(ActivateFullPotentialOverview.ScreenState state,
            ActivateFullPotentialOverview.ActivateFullPotentialOverviewInteraction listener,
            androidx.compose.ui.Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.state = state;
        this.listener = listener;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Integer) p2).intValue();
        // The saved flags with bit 0 set force the restarted pass to run.
        ActivateFullPotentialOverviewScreenKt.ActivateFullPotentialOverviewScreen(this.state, this.listener, this.modifier,
                composer, AppUtils2.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
