/*
 * Fills the semantics of a wrapping picker for accessibility and tests: current value, selected
 * index, item count and items, vertical orientation, and a scroll-to-index action.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import com.zenbetor.vicare.design.compose.ui.pickers.improved.SemanticsScrollLauncher;
import com.zenbetor.vicare.design.compose.ui.pickers.improved.WrappingPickerState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class PickerSemanticsLambda implements Function1 {

    public final Object label;
    public final int selectedIndex;
    public final List items;
    public final kotlinx.coroutines.CoroutineScope state;
    public final WrappingPickerState onSelect;

    /**
     * All values are captured once in final fields, so a new instance is needed for the semantics
     * to reflect a changed selection or item list.
     */
    public PickerSemanticsLambda(Object label, int selectedIndex, List items, kotlinx.coroutines.CoroutineScope state, WrappingPickerState onSelect) {
        this.label = label;
        this.selectedIndex = selectedIndex;
        this.items = items;
        this.state = state;
        this.onSelect = onSelect;
    }

    @Override
        public final Object invoke(Object object) {
        SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) object;
        PickerSemanticsKt.setPickerCurrentValue(semantics, label);
        PickerSemanticsKt.setPickerIndex(semantics, selectedIndex);
        List<Object> items2 = items;
        // The count is taken from the same list that is set as the items, so both always agree.
        PickerSemanticsKt.setPickerItemsCount(semantics, items2.size());
        PickerSemanticsKt.setPickerOrientation(semantics, Orientation.Vertical);
        PickerSemanticsKt.setPickerItems(semantics, items2);
        // The scroll-to-index action has no label and is carried out by a SemanticsScrollLauncher
        // built from the coroutine scope and picker state.
        androidx.compose.ui.semantics.SemanticsPropertiesKt.scrollToIndex(semantics, null, new SemanticsScrollLauncher(state, onSelect));
        return Unit.INSTANCE;
    }
}
