/*
 * Calls StandbyStateIcon again with the stored title and flags each time it is invoked with a
 * composer and an integer, and returns Unit.
 */
package unnamed;

import com.zenbetor.vicare.screen.details.airconditioning.AirConditioningDetailsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AirConditioningDetailsLambda2 implements Function2 {
    public final int changed;
    public final int flags;
    public final String title;

    public AirConditioningDetailsLambda2(String title, int changed, int flags) {
        this.title = title;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // Setting bit 0 before updateChangedFlags marks the repeated call as forced, so it runs
        // even when its arguments look unchanged.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AirConditioningDetailsScreenKt.StandbyStateIcon(this.title, composer, updatedChanged, this.flags);
        return Unit.INSTANCE;
    }
}
