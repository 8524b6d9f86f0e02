/*
 * Captures every argument of a VerticalPicker call so that call can be made again when Compose
 * recomposes its scope. invoke takes the Composer from its first argument and calls VerticalPicker
 * with the stored values, passing the stored flags with bit 0 set through updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.zenbetor.vicare.design.compose.ui.pickers.PageHorizontalAlignment;
import com.zenbetor.vicare.design.compose.ui.pickers.VerticalPickerKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PickerComposableLambda implements Function2 {
	public final androidx.compose.ui.Modifier modifier;
	public final List items;
	public final Object selected;
	public final Function1 onSelect;
	public final boolean enabled;
	public final Integer startValue;
	public final Integer endValue;
	public final PageHorizontalAlignment horizontalAlignment;
	public final VerticalPickerAccessibilityLabels pickerState;
	public final Function1 onValueChange;
	public final ComposableLambdaImpl content;
	/**
	 * Change bitmask from the original call; invoke ORs in 1 before passing it on, e.g. 4 becomes
	 * 5.
	 */
	public final int changed;

	public PickerComposableLambda(androidx.compose.ui.Modifier modifier, List items, Object selected, Function1 onSelect, boolean enabled, Integer startMinutes, Integer endMinutes, PageHorizontalAlignment horizontalAlignment, VerticalPickerAccessibilityLabels pickerState, Function1 onValueChange, ComposableLambdaImpl content, int changed) {
		this.modifier = modifier;
		this.items = items;
		this.selected = selected;
		this.onSelect = onSelect;
		this.enabled = enabled;
		// The startMinutes and endMinutes parameters are stored as startValue and endValue and
		// reach the picker in the same two positions.
		this.startValue = startMinutes;
		this.endValue = endMinutes;
		this.horizontalAlignment = horizontalAlignment;
		this.pickerState = pickerState;
		this.onValueChange = onValueChange;
		this.content = content;
		this.changed = changed;
	}

	@Override
	public Object invoke(Object composer, Object arg1) {
		androidx.compose.runtime.Composer composerArg = (androidx.compose.runtime.Composer) composer;
		int changedArg = ((Integer)arg1).intValue();

		// Arguments are positional and several share a type (two Integers, two Function1
		// callbacks), so this order must follow VerticalPicker's parameter list exactly or values
		// are swapped without a compile error.
		VerticalPickerKt.VerticalPicker(modifier, items, selected, onSelect, enabled, startValue
			,endValue,horizontalAlignment,pickerState,onValueChange,content,composerArg,androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));

		// Returns Unit because the Kotlin Function2 contract needs a return value even though the
		// composable produces none.
		return  Unit.INSTANCE;
	}
}
