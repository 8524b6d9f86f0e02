/*
 * Compose content lambda for the fan speed section. It stores the parameters and the back, save,
 * reset and value-change callbacks, and on each invoke passes them to FanSpeedSection with the
 * Composer it receives.
 */
package unnamed;

import com.zenbetor.vicare.screen.details.airconditioning.AirConditioningDetails;
import com.zenbetor.vicare.screen.details.airconditioning.AirConditioningDetailsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FanSpeedDetailsContent implements Function2 {
    public final AirConditioningDetails.FanSpeedParams fanSpeedParams;
    public final Function0 onBack;
    public final Function0 onSave;
    public final Function0 onReset;
    public final Function1 onValueChange;

    public FanSpeedDetailsContent(final AirConditioningDetails.FanSpeedParams fanSpeedParams, final Function0 function0, final Function0 function1, final Function0 function2, final Function1 function3, final int changed) {
        super();
        this.fanSpeedParams = fanSpeedParams;
        this.onBack = function0;
        this.onSave = function1;
        this.onReset = function2;
        this.onValueChange = function3;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        // Compose passes the Composer and an Int of change flags. The Int is unboxed but not used,
        // and FanSpeedSection gets flags from AppUtils2.interleaveBits(1) instead.
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Integer) p2).intValue();
        AirConditioningDetailsScreenKt.FanSpeedSection(this.fanSpeedParams, this.onBack, this.onSave, this.onReset, this.onValueChange, composer, AppUtils2.interleaveBits(1));
        return Unit.INSTANCE;
    }
}
