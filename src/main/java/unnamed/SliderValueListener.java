/*
 * Handles a picker value callback. Only when the reported float exactly equals the stored
 * threshold does it replace the cached picker state with one built from the stored options and
 * threshold. That new state keeps the existing wait-for-animation flag, and the picker controller
 * is then reset. Any other value is ignored.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SliderValueListener implements Function1 {
    public final float threshold;
    public final List options;
    public final com.zenbetor.vicare.design.compose.ui.pickers.improved.PickerState2 pickerController;
    public final MutableValue valueState;

    public SliderValueListener(final float threshold, final List options, final com.zenbetor.vicare.design.compose.ui.pickers.improved.PickerState2 pickerController, final MutableValue valueState) {
        this.threshold = threshold;
        this.options = options;
        this.pickerController = pickerController;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke(final Object o) {
        // Unboxing throws if the argument is null or not a Float. The comparison is exact: with a
        // threshold of 0.5, a value of 0.5000001 does nothing.
        if ((float)o == this.threshold) {
            // Kotlin's copy with the third property left as it was (mask 4), written out.
            PickerCache cache = (PickerCache)this.valueState.getValue();
            this.valueState.setValue(new PickerCache(this.options, this.threshold, cache.getWaitForAnimationToFinish()));
            this.pickerController.reset();
        }
        return Unit.INSTANCE;
    }
}
