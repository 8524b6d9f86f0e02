/*
 * Renders the full-width add-tariff button as a composable lambda that takes a Composer and its
 * change flags. On each run it loads the localized label and caches a click callback bound to the
 * listener's onAddTariffClicked. It then hands the label, size, test tag and callback to
 * ButtonsKt.SizedTextButton. When the composer allows skipping, it skips the body instead.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.entry;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.platform.TestTagKt;
import com.zenbetor.vicare.design.compose.ui.button.ButtonSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.ButtonsKt;
import unnamed.ResourceStrings;

/**
 * Holds the listener that each run binds its cached click callback to.
 */
public final class AddTariffButtonContent implements Function2 {
    public final TariffsEntry.Listener listener;

    public AddTariffButtonContent(TariffsEntry.Listener listener) {
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        int intValue = (Integer) p2;
        // Only the low two bits of the flags are tested. When they equal 2, the caller reports
        // unchanged inputs, and the composer may take the skip branch below.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            String stringResource = ResourceStrings.stringResource(com.zenbetor.vicare.R.string.tariffs_add, composer);
            ButtonSize buttonSize = ButtonSize.BIG;
            TariffsEntry.Listener listener = this.listener;
            boolean changed = composer.changed(listener);
            Object onClick = composer.rememberedValue();
            // The callback is rebuilt only when composer.changed(listener) returns true or composer.rememberedValue()
            // returned the a_2.a object.
            if (changed || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                onClick = new TariffsEntryScreenKt$AddTariffButtonBoxed$1$1$1(0, listener, TariffsEntry.Listener.class, "onAddTariffClicked", "onAddTariffClicked()V", 0);
                composer.updateRememberedValue(onClick);
            }
            // fillMaxWidth with fraction 1.0 stretches the button across its parent, and the test
            // tag lets UI tests find it.
            ButtonsKt.SizedTextButton(384, 56, null, composer, TestTagKt.testTag(SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f), "TARIFFS_ENTRY_ADD_TARIFF_BUTTON"), buttonSize, stringResource, (Function0) ((KFunction) onClick), false, false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
