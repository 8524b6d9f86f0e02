/*
 * Item-content lambda for a lazy list, called with a scope, an item index, a Composer and change
 * flags. It completes the change bits, then either skips or renders items[index]. Header items get
 * title text and value items a label and value row, both with list-position semantics and an
 * optional test tag; other types render nothing. Each branch opens and closes its own replace
 * group inside an outer one, keeping the composer's group tree balanced.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.diagnosticinformation.impl.SectionHeaderItem;
import com.zenbetor.vicare.screen.settings.subscreen.diagnosticinformation.impl.SectionItem;
import com.zenbetor.vicare.screen.settings.subscreen.diagnosticinformation.impl.SectionValueItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import androidx.compose.ui.platform.TestTagKt;

public final class SectionListContent implements Function4 {
	public final List items;

	public SectionListContent(List list) {
		this.items = list;
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3, Object integer) {
		int i;
		boolean z;
		boolean z2;
		int i2;
		ModifierProvider modifierProvider = (ModifierProvider) obj;
		int intValue = ((Number) obj2).intValue();
		androidx.compose.runtime.Composer aVar = (androidx.compose.runtime.Composer) obj3;
		int intValue2 = ((Number) integer).intValue();
		// The bits under mask 6 are filled in only when the caller left them 0: 4 if
		// aVar.changed(modifierProvider) is true, else 2. The bits under mask 48 are set the same way
		// from aVar.changed(intValue), as 32 or 16.
		if ((intValue2 & 6) == 0) {
			if (aVar.changed(modifierProvider)) {
				i = 4;
			} else {
				i = 2;
			}
			i2 = i | intValue2;
		} else {
			i2 = intValue2;
		}
		if ((intValue2 & 48) == 0) {
			if (aVar.changed(intValue)) {
				z = true;
			} else {
				z = false;
			}
			i2 |= z ? 32 : 16;
		}
		// Skipping is possible only when bits 128, 16 and 2 are set and bit 1 is clear. Caller
		// flags 128 with both inputs unchanged give 128|2|16 = 146, so z2 is false. If the index
		// changed, 128|2|32 = 162 and 147 & 162 = 130, so the item is drawn.
		if ((147 & i2) != 146) {
			z2 = true;
		} else {
			z2 = false;
		}
		int i3 = i2 & 1;
		if (aVar.shouldExecute(z2, i3)) {
			// Throws IndexOutOfBoundsException when the index lies outside the captured list.
			SectionItem section = (SectionItem) this.items.get(intValue);
			// Closed by the endReplaceGroup after the if chain, so every inner group a branch
			// opens must be closed before that point.
			aVar.startReplaceGroup(298778498);
			androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
			if (section instanceof SectionHeaderItem) {
				aVar.startReplaceGroup(298813403);
				// Position semantics go on the base modifier, and the optional test tag is chained
				// after it with then.
				androidx.compose.ui.Modifier positioned = CardSemanticsProperties.semanticsLazyListItemPosition(modifier, intValue);
				SectionHeaderItem headerSection = (SectionHeaderItem) section;
				// the tag is only applied when the item has one
				String tag = headerSection.getTag();
				if (tag != null) {
					androidx.compose.ui.Modifier tagged = TestTagKt.testTag(modifier, tag);
					if (tagged != null) {
						modifier = tagged;
					}
				}
				androidx.compose.ui.Modifier c = positioned.then(modifier);
				String formattedTitle = headerSection.getFormattedTitle();
				// The title falls back to the string resource only when no preformatted title
				// exists. The two paths use different group keys, so switching between them
				// replaces the group instead of reusing its slots.
				if (formattedTitle == null) {
					aVar.startReplaceGroup(1118026563);
					formattedTitle = CommonUtils3.getStringResource(headerSection.getTitleRes(), aVar);
				} else {
					aVar.startReplaceGroup(1118025850);
				}
				aVar.endReplaceGroup();
				HeaderText.render(c, formattedTitle, null, null, aVar, 0, 12);
				aVar.endReplaceGroup();
			} else if (section instanceof SectionValueItem) {
				aVar.startReplaceGroup(299208591);
				Dimension divider = ((ViDimens) aVar.consume(AppThemeKt.windowSizeLocal)).divider;
				// Value rows also pass the base modifier through Preconditions5.padding before the
				// position semantics are added.
				androidx.compose.ui.Modifier positioned = CardSemanticsProperties.semanticsLazyListItemPosition(Preconditions5.padding(modifier, 0.0f, 0.0f, 0.0f, 1.0f, 7), intValue);
				SectionValueItem valueSection = (SectionValueItem) section;
				String tag = valueSection.getTag();
				if (tag != null) {
					androidx.compose.ui.Modifier tagged = TestTagKt.testTag(modifier, tag);
					if (tagged != null) {
						modifier = tagged;
					}
				}
				androidx.compose.ui.Modifier c = positioned.then(modifier);
				SectionValueRow.render(valueSection.label, valueSection.getValue(), 0, aVar, c, valueSection.subtitle);
				aVar.endReplaceGroup();
			} else {
				// Other item types still open and close a group, so every item yields the same
				// group shape.
				aVar.startReplaceGroup(299696252);
				aVar.endReplaceGroup();
			}
			aVar.endReplaceGroup();
		} else {
			// The composer jumps to the end of this item's group, keeping what it emitted before.
			aVar.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
