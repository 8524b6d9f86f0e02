package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of AirConditioningHelpKt.FanHelpScreen: re-runs it with the changed flags it was composed
 * with. The second constructor argument (the index the caller passes) is not stored.
 */
public final class FanHelpRestartLambda implements Function2 {
    public final int changed;

    public FanHelpRestartLambda(int changed, int index) {
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        AirConditioningHelpKt.FanHelpScreen(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer);
        return Unit.INSTANCE;
    }
}
