/*
 * Each invoke takes the Composer from its first argument and passes the five stored values, in
 * constructor order, to ToggleComposableKt.HeatingTypeOption.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition callback for HeatingTypeOption that replays the captured arguments. It always passes
 * interleaveBits(1), whatever the incoming state.
 */
public final class ToggleComposableLambda implements Function2 {
	public final String label;
	public final boolean enabled;
	public final Function0 onClick;
	public final androidx.compose.ui.Modifier modifier;
	public final boolean selected;

	/**
	 * hasFrequency is stored as selected; place is taken but not kept.
	 */
	public ToggleComposableLambda(String label, boolean enable, Function0 block, androidx.compose.ui.Modifier modifier, boolean hasFrequency, int place) {
		this.label = label;
		this.enabled = enable;
		this.onClick = block;
		this.modifier = modifier;
		this.selected = hasFrequency;
	}

	@Override
	public Object invoke(Object arg0, Object arg1) {
		androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg0;
		int state = ((Integer) arg1).intValue();
		// Two booleans sit apart in this call, so swapping enabled and selected would still
		// compile; the order must follow HeatingTypeOption's parameters.
		ToggleComposableKt.HeatingTypeOption(label, enabled, onClick, modifier, selected, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
		return Unit.INSTANCE;
	}
}
