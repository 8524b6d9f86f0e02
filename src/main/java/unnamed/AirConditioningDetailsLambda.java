/*
 * Captures louver parameters and five callbacks so that the composable louver-mode section can be
 * drawn later through a two-argument function call. Each invoke casts its first argument to the
 * Composer, ignores the second, passes the stored values on to LouverModeSection and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.zenbetor.vicare.screen.details.airconditioning.AirConditioningDetails;
import com.zenbetor.vicare.screen.details.airconditioning.AirConditioningDetailsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AirConditioningDetailsLambda implements Function2 {
    public final AirConditioningDetails.LouverParams louverParams;
    public final Function0 onAction;
    public final Function1 onFirstChange;
    public final Function1 onSecondChange;
    public final Function1 onThirdChange;
    public final Function1 onFourthChange;

    /**
     * The constructor only stores the six references; the trailing int is not read here.
     */
    public AirConditioningDetailsLambda(AirConditioningDetails.LouverParams louverParams, Function0 onAction, Function1 onFirstChange, Function1 onSecondChange, Function1 onThirdChange, Function1 onFourthChange, int i) {
        this.louverParams = louverParams;
        this.onAction = onAction;
        this.onFirstChange = onFirstChange;
        this.onSecondChange = onSecondChange;
        this.onThirdChange = onThirdChange;
        this.onFourthChange = onFourthChange;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer, otherwise the cast throws ClassCastException; the
        // second argument is never looked at.
        Composer composer = (Composer) obj;
        // Flags are recomputed from AppUtils2.updateChangedFlags(1) on every call rather than taken
        // from the caller.
        int changedFlags = AppUtils2.updateChangedFlags(1);
        AirConditioningDetailsScreenKt.LouverModeSection(this.louverParams, this.onAction, this.onFirstChange, this.onSecondChange, this.onThirdChange, this.onFourthChange, composer, changedFlags);
        // Unit.INSTANCE is the value Kotlin callers expect from a function that has no useful
        // result.
        return Unit.INSTANCE;
    }
}
