/*
 * Draws the full-width save button of the edit-billing-period screen. It is a BIG SizedTextButton
 * labelled with the common save string, tagged for UI tests, and enabled from the view state's
 * save flag. Pressing it calls the callbacks' onSaveClicked. The click reference is remembered and
 * rebuilt only when the callbacks instance changes.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.editbillingperiod;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.design.compose.ui.button.ButtonSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.ButtonsKt;
import unnamed.CommonUtils3;
import androidx.compose.ui.platform.TestTagKt;

public final class EditBillingPeriodSaveButton implements Function2 {
    public final TariffsEditBillingPeriod.Callbacks callbacks;
    public final TariffsEditBillingPeriod.ViewState viewState;

    public EditBillingPeriodSaveButton(TariffsEditBillingPeriod.Callbacks callbacks, TariffsEditBillingPeriod.ViewState viewState) {
        this.callbacks = callbacks;
        this.viewState = viewState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The whole body is skipped when shouldExecute reports no work for this pass, and the
        // previous output is kept.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            String text = CommonUtils3.getStringResource(R.string.common_save, composer);
            ButtonSize buttonSize = ButtonSize.BIG;
            boolean changed = composer.changed(this.callbacks);
            Object remembered = composer.rememberedValue();
            // Rebuilding only on a changed callbacks instance keeps the same click reference
            // across passes.
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new EditBillingPeriodSaveReference(0, this.callbacks, TariffsEditBillingPeriod.Callbacks.class, "onSaveClicked", "onSaveClicked()V", 0);
                composer.updateRememberedValue(remembered);
            }
            // Tests that look up the button by this tag string stop finding it if the tag changes.
            ButtonsKt.SizedTextButton(390, 40, null, composer, TestTagKt.testTag(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), "TariffsEditBillingPeriod_SAVE_BUTTON"), buttonSize, text, (Function0) (KFunction) remembered, false, this.viewState.getSaveButtonEnabled());
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
