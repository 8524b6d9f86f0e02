/*
 * Renders one picker item in Compose. From an item index, a modifier, the composer and the
 * changed-flags bitmask, it shows the string at that index of texts as a TextLabel in the stored
 * style, or skips the group when nothing relevant changed.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import androidx.compose.ui.text.TextStyle;

public final class ItemContentLambda implements Function4 {
	public final ArrayList texts;
	public final TextStyle onItem;

	public ItemContentLambda(final ArrayList texts, final TextStyle onItem) {
		this.texts = texts;
		this.onItem = onItem;
	}

	@Override
	public final Object invoke(final Object o, final Object o2, final Object o3, final Object o4) {
		final int intValue = (int)o;
		final androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) o2;
		final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)o3;
		int flags = (int) o4;
		modifier.getClass();
		// Bits 0x6 track the index argument: when the caller left them unset, the composer is
		// asked and sets 4 for changed or 2 for unchanged. Bits 0x30 do the same for the modifier
		// with 32 or 16.
		if ((flags & 0x6) == 0x0) {
			flags |= (composer.changed(intValue) ? 4 : 2);
		}
		if ((flags & 0x30) == 0x0) {
			flags |= (composer.changed(modifier) ? 32 : 16);
		}
		// Skips only when both inputs are marked unchanged (0x2 and 0x10), bit 0x80 is set and bit
		// 0 is clear. The index must be valid for texts, or get throws IndexOutOfBoundsException.
		if (composer.shouldExecute((flags & 0x93) != 0x92, flags & 1)) {
			// Shifting right by 3 moves the modifier's flags into the callee's first slot; for
			// example, changed flag 32 becomes 4 after the mask 0xE.
			PickerComposables.TextLabel(modifier, (String) this.texts.get(intValue), this.onItem, composer, flags >> 3 & 0xE);
		}
		else {
			composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
