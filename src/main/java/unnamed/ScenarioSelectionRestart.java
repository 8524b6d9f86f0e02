/*
 * Captures the arguments of one DemoScenarioComposablesKt.ScenarioSelectionDialog call, namely its
 * visibility flag, its scenario list and both callbacks, so that Compose can call the dialog again
 * with the same values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of DemoScenarioComposablesKt.ScenarioSelectionDialog: re-runs it with the values it was composed with.
 */
public final class ScenarioSelectionRestart implements Function2 {
    public final boolean visible;
    /**
     * Stored by reference, so a later change to this list's contents is seen by the repeated call.
     */
    public final List scenarios;
    public final Function1 onScenarioClick;
    public final Function0 onDismiss;
    public final int changed;

    public ScenarioSelectionRestart(boolean visible, List scenarios, Function1 onScenarioClick, Function0 onDismiss, int changed) {
        this.visible = visible;
        this.scenarios = scenarios;
        this.onScenarioClick = onScenarioClick;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The first argument is the Composer and the second is unused; setting the lowest bit of
        // changed forces the dialog body to run rather than skip.
        DemoScenarioComposablesKt.ScenarioSelectionDialog(this.visible, this.scenarios, this.onScenarioClick, this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
