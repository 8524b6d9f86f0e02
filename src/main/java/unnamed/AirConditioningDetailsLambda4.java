/*
 * Wraps one Compose call as a Function2. When invoked with a Composer and an Integer, it renders
 * the air-conditioning details phone layout from the view state, actions and padding captured at
 * construction, then returns Unit.
 */
package unnamed;

import com.zenbetor.vicare.screen.details.airconditioning.AirConditioningDetails;
import com.zenbetor.vicare.screen.details.airconditioning.AirConditioningDetailsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AirConditioningDetailsLambda4 implements Function2 {
    public final AirConditioningDetails.AirConditioningActions $actions;
    public final float $padding;
    public final AirConditioningDetails.ViewState $viewState;

    public AirConditioningDetailsLambda4(AirConditioningDetails.ViewState viewState, AirConditioningDetails.AirConditioningActions airConditioningActions, float padding, int changed) {
        this.$viewState = viewState;
        this.$actions = airConditioningActions;
        this.$padding = padding;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The changed flags passed on come from AppUtils2.interleaveBits(1), computed from the
        // constant 1 and not from changedArg.
        AirConditioningDetailsScreenKt.AirConditioningDetailsPhoneLayout(this.$viewState, this.$actions, this.$padding, composer, AppUtils2.interleaveBits(1));
        return Unit.INSTANCE;
    }
}
