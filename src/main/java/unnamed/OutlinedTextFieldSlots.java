/*
 * Composable lambda of three parameters: the content lambda, the Composer and its change flags.
 * When composition must run, it remembers a container lambda built from OutlinedTextFieldContent.
 * It then passes that container, the content and the label, flags, colors, shape, slots and
 * interaction source captured at construction to OutlinedTextFieldDefaults.a_4.b. Otherwise it
 * skips the group.
 */
package unnamed;

import androidx.compose.material3.OutlinedTextFieldDefaults;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.interaction.InteractionSource;

public final class OutlinedTextFieldSlots implements Function3 {

	public final boolean enabled;
	public final boolean readOnly;
	public final SuspendingEventHandler shape;
	public final boolean singleLine;
	public final Function2<androidx.compose.runtime.Composer, Integer, Unit> leadingSlot;
	public final Function2<androidx.compose.runtime.Composer, Integer, Unit> trailingSlot;
	public final Function2<androidx.compose.runtime.Composer, Integer, Unit> supportingSlot;
	public final InteractionSource interactionSource;
	public final TextMeasurer4 colors;
	public final String label;
	public final OutlineFactory textStyle;

	public OutlinedTextFieldSlots(String label, boolean enabled, boolean readOnly, TextMeasurer4 colors, SuspendingEventHandler shape, boolean singleLine, Function2 leadingSlot, Function2 trailingSlot, Function2 supportingSlot, InteractionSource interactionSource, OutlineFactory textStyle) {
		this.label = label;
		this.enabled = enabled;
		this.readOnly = readOnly;
		this.colors = colors;
		this.shape = shape;
		this.singleLine = singleLine;
		this.leadingSlot = leadingSlot;
		this.trailingSlot = trailingSlot;
		this.supportingSlot = supportingSlot;
		this.interactionSource = interactionSource;
		this.textStyle = textStyle;
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		return k(obj, obj2, obj3);
	}

	public final Object k(Object obj, Object obj2, Object obj3) {
		Function2 content = (Function2) obj;
		androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
		int changed = ((Number) obj3).intValue();
		// When the caller left content's state bits (0x6) clear, they are set to 4 or 2 depending
		// on composer.changedInstance(content).
		if ((changed & 6) == 0) {
			changed |= composer.changedInstance(content) ? 4 : 2;
		}
		// Execution is needed unless the masked bits equal 18. With changed = 18 (content
		// unchanged, bit 0 clear) the mask gives 18 and the composer may skip; with changed = 20
		// (content changed) it gives 16 and the body runs.
		if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
			OutlineFactory textStyle = this.textStyle;
			boolean enabled = this.enabled;
			boolean singleLine = this.singleLine;
			SuspendingEventHandler shape = this.shape;
			InteractionSource interactionSource = this.interactionSource;
			// The container is remembered under a fixed key, so recompositions reuse one lambda
			// instance holding the current captured values.
			ComposableLambdaImpl container = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-656940872, true, new OutlinedTextFieldContent(enabled, singleLine, shape, interactionSource, textStyle), composer, 54);
			// Shifting left by 3 and masking with 0x70 moves the content's state bits into the
			// flag slot of the callee's second argument: changed 4 gives 32, and changed 2 gives
			// 16.
			OutlinedTextFieldDefaults.a_4.b(this.label, content, enabled, this.readOnly, this.colors, shape, singleLine, this.leadingSlot, this.trailingSlot, this.supportingSlot, interactionSource, null, container, composer, changed << 3 & 0x70);
		} else {
			// Nothing relevant changed, so the previously emitted group is kept as is.
			composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
