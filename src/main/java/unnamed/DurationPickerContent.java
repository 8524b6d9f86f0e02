/*
 * Adapts the Compose duration picker screen to a two-argument Kotlin function so it can be invoked
 * as composable content. The constructor captures the state, presenter, callbacks and flags, and
 * each invocation hands them to DurationPickerScreen with the caller's composer.
 */
package unnamed;

import com.zenbetor.vicare.screen.picker.DurationPicker;
import com.zenbetor.vicare.screen.picker.DurationPickerScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DurationPickerContent implements Function2 {
    public final DurationPickerPresenter actions;
    public final int flags;
    public final Function1 onCancel;
    public final Function1 onConfirm;
    public final DurationPicker.ViewState state;

    public DurationPickerContent(DurationPicker.ViewState durationPicker$ViewState, DurationPickerPresenter durationPickerActions, Function1 function1, Function1 function12, int i) {
        this.state = durationPicker$ViewState;
        this.actions = durationPickerActions;
        this.onConfirm = function1;
        this.onCancel = function12;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // The second argument is unboxed but its value is ignored. Bit 0 is always set before
        // AppUtils2.interleaveBits runs, so flags 0 and flags 1 both go in as 1.
        int updatedFlags = AppUtils2.interleaveBits(this.flags | 1);
        DurationPickerScreenKt.DurationPickerScreen(this.state, this.actions, this.onConfirm, this.onCancel, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
