/*
 * Composable content lambda for selection rows, with three behaviours chosen by a variant. These
 * are a checkbox row, a radio button row for an update mode item, and a tariff working-price row
 * that hands off to a screen function. The checkbox and radio branches apply Compose's skip check
 * to the changed flags, tag and pad the control, and remember a click action. That action is keyed
 * by the handler and the item, so the control keeps the same callback across recompositions until
 * either changes.
 */
package unnamed;


import androidx.compose.ui.platform.TestTagKt;
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.xotamode.SoftwareUpdatesXotaMode;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.TariffWorkingPriceSelection;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.TariffWorkingPriceSelectionScreenKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SelectionRowContent implements Function2 {
    /**
     * 0 selects the checkbox, 1 the radio button, and any other value the working-price row.
     */
    public final int variant;
    /**
     * The fields are reused per variant. In the first two, handler is the click function, item the
     * row value and extra the colors. In the working-price row, handler holds the row, item the
     * click function and extra the modifier.
     */
    public final Object handler;
    public final boolean selected;
    public final Object item;
    public final Object extra;

    public SelectionRowContent(boolean selected, Function handler, Object item, SelectionControlColors colors, int variant) {
        this.variant = variant;
        this.selected = selected;
        this.handler = handler;
        this.item = item;
        this.extra = colors;
    }

    /**
     * Always builds the working-price variant. The changed argument is not stored.
     */
    public SelectionRowContent(TariffWorkingPriceSelection.WorkingPriceSelectionRow row, boolean selected, Function0 onClick,
            androidx.compose.ui.Modifier modifier, int changed) {
        this.variant = 2;
        this.handler = row;
        this.selected = selected;
        this.item = onClick;
        this.extra = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Object extraValue = this.extra;
        Object itemValue = this.item;
        boolean shouldRender = true;
        Object handlerValue = this.handler;
        // Sentinel that rememberedValue returns while nothing has been stored in this slot yet.
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        switch (this.variant) {
            case 0:
                Function2 onToggle = (Function2) handlerValue;
                SelectionControlColors checkboxColors = (SelectionControlColors) extraValue;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                int skipBit = changed & 1;
                // When the low two bits equal 2, shouldRender becomes false. shouldExecute weighs
                // that together with bit 0 to choose between running the body and skipToGroupEnd.
                // Example: changed 2 gives false with bit 0 clear; changed 3 keeps true with bit 0
                // set.
                if ((changed & 3) == 2) {
                    shouldRender = false;
                }
                if (composer.shouldExecute(shouldRender, skipBit)) {
                    ((DesignTheme) composer.consume(DesignThemeLocals.local)).getClass();
                    androidx.compose.ui.Modifier checkboxModifier = TestTagKt.testTag(Preconditions5.padding(androidx.compose.ui.Modifier.Companion, 0.0f, 0.0f, 16.0f, 0.0f, 11), "software_updates_row_checkbox");
                    boolean isChecked = this.selected;
                    // The non-short-circuit | makes both change checks run every time. The action
                    // is rebuilt when the handler or the item changed, or when nothing was
                    // remembered yet.
                    boolean invalid = composer.changed(onToggle) | composer.changedInstance(itemValue);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == empty) {
                        remembered = new CheckedChangeAction(15, onToggle, itemValue);
                        composer.updateRememberedValue(remembered);
                    }
                    // Checked state comes only from the constructor's selected flag. The
                    // remembered action is passed as the checked-change callback.
                    CheckboxComposable.checkbox(isChecked, (Function1) remembered, checkboxModifier, false, checkboxColors, null, composer, 24576, 40);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Function1 onSelect = (Function1) handlerValue;
                SoftwareUpdatesXotaMode.XotaModeItem xotaModeItem = (SoftwareUpdatesXotaMode.XotaModeItem) itemValue;
                SelectionControlColors radioColors = (SelectionControlColors) extraValue;
                androidx.compose.runtime.Composer radioComposer = (androidx.compose.runtime.Composer) composerArg;
                int radioChanged = ((Integer) changedArg).intValue();
                int radioSkipBit = radioChanged & 1;
                if ((radioChanged & 3) == 2) {
                    shouldRender = false;
                }
                if (radioComposer.shouldExecute(shouldRender, radioSkipBit)) {
                    ((DesignTheme) radioComposer.consume(DesignThemeLocals.local)).getClass();
                    androidx.compose.ui.Modifier radioModifier = TestTagKt.testTag(Preconditions5.padding(androidx.compose.ui.Modifier.Companion, 0.0f, 0.0f, 16.0f, 0.0f, 11), "software_updates_xota_mode_radio_button");
                    boolean isSelected = this.selected;
                    // Same remembered-action pattern, keyed by the select handler and the mode
                    // item.
                    boolean radioInvalid = radioComposer.changed(onSelect) | radioComposer.changedInstance(xotaModeItem);
                    Object radioRemembered = radioComposer.rememberedValue();
                    if (radioInvalid || radioRemembered == empty) {
                        radioRemembered = new SelectAction(10, onSelect, xotaModeItem);
                        radioComposer.updateRememberedValue(radioRemembered);
                    }
                    RadioButtonComposable.radioButton(24576, 40, radioColors, null, radioComposer, radioModifier, (Function0) radioRemembered, isSelected, false);
                } else {
                    radioComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                TariffWorkingPriceSelection.WorkingPriceSelectionRow workingPriceSelectionRow = (TariffWorkingPriceSelection.WorkingPriceSelectionRow) handlerValue;
                Function0 onClick = (Function0) itemValue;
                androidx.compose.ui.Modifier rowModifier = (androidx.compose.ui.Modifier) extraValue;
                androidx.compose.runtime.Composer rowComposer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = AppUtils2.updateChangedFlags(1);
                TariffWorkingPriceSelectionScreenKt.selectionRow(workingPriceSelectionRow, this.selected, onClick, rowModifier, rowComposer, flags);
                return Unit.INSTANCE;
        }
    }
}
