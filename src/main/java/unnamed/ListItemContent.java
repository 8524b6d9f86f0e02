/*
 * Supplies item content for lazy lists as a Function4 called with an item scope, an index, a
 * Composer and changed flags. Case 0 draws a card for a ContentItem and puts a padded divider
 * under every row except the one at the last index of the extra list. The other case draws a
 * detail row for a control unit with a chevron icon, a remembered pairing action and a 1-unit
 * spacer. Both cases record which parameters changed, skip the body when the composer allows it,
 * and wrap each row in its own replace group.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.controlunits.ControlUnitItemPairingAction;
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.controlunits.PowerLimitationControlUnits;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.layout.SpacerKt;

public final class ListItemContent implements Function4 {
    /**
     * 0 selects content cards; any other value selects control unit rows.
     */
    public final int caseIndex;
    /**
     * Rows are read with list.get(index), so every index the list asks for must be in range.
     */
    public final List items;
    /**
     * For case 0, a List whose last index marks the row without a divider. For other cases, the
     * PowerLimitationControlUnits.Actions that the pairing action uses.
     */
    public final Object extra;

    /**
     * The argument order is list, extra, then case index.
     */
    public ListItemContent(List list, Object obj, int i) {
        this.caseIndex = i;
        this.items = list;
        this.extra = obj;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i = this.caseIndex;
        androidx.compose.ui.Modifier.Companion aVar = androidx.compose.ui.Modifier.Companion;
        List list = this.items;
        Object obj5 = this.extra;

        switch (i) {
            case 0:
                ModifierProvider modifierProvider = (ModifierProvider) obj;
                int intValue = ((Number) obj2).intValue();
                androidx.compose.runtime.Composer aVar2 = (androidx.compose.runtime.Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                // If the caller left bits 6 empty, this sets 4 when the item scope changed and 2
                // when it did not. For example, incoming 0 with a changed scope gives 4.
                int i3 = (intValue2 & 6) == 0 ? intValue2 | (aVar2.changed(modifierProvider) ? 4 : 2) : intValue2;
                // Index change bits follow the same pattern: 32 if the index changed, 16 if it did
                // not.
                if ((intValue2 & 48) == 0) {
                    i3 |= aVar2.changed(intValue) ? 32 : 16;
                }
                // The body is skipped only when i3 & 147 equals 146, meaning scope and index are
                // unchanged (2 and 16) with bit 128 set and bit 1 clear. Incoming 128 with nothing
                // changed gives 146 and skips, while incoming 0 gives 18 and runs.
                if (aVar2.shouldExecute((i3 & 147) != 146, i3 & 1)) {
                    ContentItem contentItem = (ContentItem) list.get(intValue);
                    aVar2.startReplaceGroup(174456146);

                    ItemCard.show(CardSemanticsProperties.semanticsLazyListItemPosition(aVar, intValue), contentItem.title, contentItem.subtitle, contentItem.icon, null, null, aVar2, 0, 0);
                    // Compares the row index with the last index of the extra list, not of items,
                    // to decide the divider.
                    if (intValue != ListUtils3.lastIndex((List) obj5)) {
                        // Each branch opens its own group key, so switching between divider and no
                        // divider keeps the composer's slots apart.
                        aVar2.startReplaceGroup(174865531);
                        ((ViDimens) aVar2.consume(AppThemeKt.windowSizeLocal)).getClass();
                        Dividers.PaddedDivider(Preconditions5.padding(aVar, 0.0f, 16.0f, 1), 0.0f, ((ThemeColors3) aVar2.consume(AppThemeKt.colorSchemeLocal)).dividerColor(), aVar2, 0, 2);
                        aVar2.endReplaceGroup();
                    } else {
                        aVar2.startReplaceGroup(175065419);
                        aVar2.endReplaceGroup();
                    }
                    // Closes the outer row group opened before the card, after either divider
                    // branch has closed its own group.
                    aVar2.endReplaceGroup();
                } else {
                    aVar2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ModifierProvider modifierProvider2 = (ModifierProvider) obj;
                int intValue3 = ((Number) obj2).intValue();
                androidx.compose.runtime.Composer aVar3 = (androidx.compose.runtime.Composer) obj3;
                int intValue4 = ((Number) obj4).intValue();
                // In this case extra holds the actions, which the remembered click handler uses.
                PowerLimitationControlUnits.Actions bVar = (PowerLimitationControlUnits.Actions) obj5;
                // Same change-flag steps as case 0: 4 or 2 for the scope, then 32 or 16 for the
                // index.
                int i4 = (intValue4 & 6) == 0 ? intValue4 | (aVar3.changed(modifierProvider2) ? 4 : 2) : intValue4;
                if ((intValue4 & 48) == 0) {
                    i4 |= aVar3.changed(intValue3) ? 32 : 16;
                }
                if (aVar3.shouldExecute((i4 & 147) != 146, i4 & 1)) {
                    PowerLimitationControlUnits.ControlUnitItem controlUnitItem = (PowerLimitationControlUnits.ControlUnitItem) list.get(intValue3);
                    aVar3.startReplaceGroup(636312356);
                    String str = controlUnitItem.getTitle();
                    // Tags each row with "available_device" and its index, so every row gets a
                    // distinct tag.
                    androidx.compose.ui.Modifier f = ModifierTags.indexedTag("available_device", intValue3, aVar);
                    Integer valueOf = Integer.valueOf(R.drawable.ic_chevron_right);
                    // The non-short-circuit | evaluates both changed checks on every pass.
                    boolean l = aVar3.changed(bVar) | aVar3.changedInstance(controlUnitItem);

                    Object obj6 = aVar3.rememberedValue();
                    // A new pairing action is built only on first composition or when the actions
                    // or the item change; otherwise the same instance is reused across
                    // recompositions.
                    if (l || obj6 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        obj6 = new ControlUnitItemPairingAction(bVar, controlUnitItem);
                        aVar3.updateRememberedValue(obj6);
                    }
                    // The remembered pairing action is passed as the row's click handler, with the
                    // chevron as the icon.
                    SettingsComponents.showDetailedText(str, f, 0L, null, null, 0L, null, null, null, null, 0L, 0L, valueOf, 0L, 0.0f, 0.0f, (Function0) obj6, aVar3, 0, 0, 245756);
                    Divider2 divider = ((ViDimens) aVar3.consume(AppThemeKt.windowSizeLocal)).divider;
                    // Fixed 1-unit spacer placed after each control unit row.
                    SpacerKt.Spacer(ComposeJavaInterop.height(aVar, 1.0f), aVar3, 0);
                    aVar3.endReplaceGroup();
                } else {
                    aVar3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
