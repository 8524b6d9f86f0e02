/*
 * Captures the parameters of an air-conditioning duration picker, an enabled flag and the confirm
 * and duration-change callbacks. When invoked with a composer it draws
 * AirConditioningDetailsScreenKt.TimerBottomSheet with exactly those captured values.
 */
package unnamed;

import com.zenbetor.vicare.screen.details.airconditioning.AirConditioningDetails;
import com.zenbetor.vicare.screen.details.airconditioning.AirConditioningDetailsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class DurationPickerLambda implements Function2 {
    public final /* synthetic */ AirConditioningDetails.DurationPickerParams params;
    public final /* synthetic */ boolean enabled;
    public final /* synthetic */ Function0 onConfirm;
    public final /* synthetic */ Function1 onDurationChange;

    public /* synthetic */ DurationPickerLambda(AirConditioningDetails.DurationPickerParams params, boolean enabled, Function0 onConfirm, Function1 onDurationChange, int flags) {
        this.params = params;
        this.enabled = enabled;
        this.onConfirm = onConfirm;
        this.onDurationChange = onDurationChange;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        // The flags handed on are always derived from the constant 1, whatever changed value the
        // caller of invoke supplies.
        int interleaved = AppUtils2.interleaveBits(1);
        AirConditioningDetailsScreenKt.TimerBottomSheet(this.params, this.enabled, this.onConfirm, this.onDurationChange, composer, interleaved);
        return Unit.INSTANCE;
    }
}
