/*
 * Compose restart callback for FunctionsHelpScreen. It holds the functions list and the changed
 * flags, and recomposes the screen with them when the scope restarts.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of AirConditioningHelpKt.FunctionsHelpScreen: re-runs it with the values it was composed with.
 */
public final class FunctionsHelpRestartLambda implements Function2 {
    public final int changed;
    public final ArrayList functions;

    public FunctionsHelpRestartLambda(int changed, ArrayList functions) {
        this.changed = changed;
        this.functions = functions;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // changed | 1 forces the rerun; the list passed is the same instance held here.
        AirConditioningHelpKt.FunctionsHelpScreen(this.functions, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
