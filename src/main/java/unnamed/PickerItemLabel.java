/*
 * Compose item renderer for a wrapping picker. It writes itemIndex as headline text padded to
 * length 2. The text takes the selected color when currentIndex equals the picker's current index
 * and the unselected color otherwise.
 */
package unnamed;

import com.zenbetor.vicare.design.compose.ui.pickers.improved.WrappingPickerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;
import kotlin.reflect.KProperty;

public final class PickerItemLabel implements Function5 {
	public final WrappingPickerState picker;

	public PickerItemLabel(WrappingPickerState picker) {
		this.picker = picker;
	}

	@Override
	public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
		PickerItemScope scope = (PickerItemScope) p1;
		int itemIndex = ((Number) p2).intValue();
		int currentIndex = ((Number) p3).intValue();
		androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p4;
		int i = ((Number) p5).intValue();
		scope.getClass();
		// Add the changed-state bits for both index parameters
		int flags;
		// With no caller-supplied bits in 48, the composer is asked: 32 means itemIndex changed,
		// 16 means unchanged; currentIndex uses 256 and 128 the same way.
		if ((i & 48) == 0) {
			flags = (composer.changed(itemIndex) ? 32 : 16) | i;
		} else {
			flags = i;
		}
		if ((i & 384) == 0) {
			flags |= composer.changed(currentIndex) ? 256 : 128;
		}
		// 1169 is 1024+128+16+1, so the body is skipped only when both indices are marked
		// unchanged, bit 1024 is set and bit 0 is clear.
		if (composer.shouldExecute((flags & 1169) != 1168, flags & 1)) {
			String itemTextValue = (String.valueOf(itemIndex));
			long textColor;
			if (currentIndex == this.picker.getCurrentIndex()) {
				// Separate replace-group keys keep the two color branches as distinct groups, so
				// switching selection replaces rather than reuses the slot.
				composer.startReplaceGroup(417466037);
				textColor = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).getSelectedColor();
				composer.endReplaceGroup();
			} else {
				composer.startReplaceGroup(417522612);
				textColor = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).getUnselectedColor();
				composer.endReplaceGroup();
			}
			KProperty<Object>[] properties = PickerDelegates.properties;

			HeadlineTextKt.HeadlineText(StringUtils.padStart(2, itemTextValue),
					null, textColor, composer, 0, 10);
		} else {
			composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
