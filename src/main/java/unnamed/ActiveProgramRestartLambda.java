/*
 * Compose restart callback: when its recompose scope re-runs, it calls ActiveProgramModal again
 * with the given composer and the saved changed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of AirConditioningHelpKt.ActiveProgramModal: re-runs it with the values it was composed with.
 */
public final class ActiveProgramRestartLambda implements Function2 {
    public final int changed;

    public ActiveProgramRestartLambda(int changed) {
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // OR-ing in 1 sets the force bit before updateChangedFlags adjusts the flags, so the
        // re-run recomposes instead of being skipped.
        AirConditioningHelpKt.ActiveProgramModal(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer);
        return Unit.INSTANCE;
    }
}
