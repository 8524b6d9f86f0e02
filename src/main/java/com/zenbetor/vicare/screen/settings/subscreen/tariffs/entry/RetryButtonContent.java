/*
 * Renders the secondary try-again button as a composable lambda over a Composer and change flags.
 * It loads the shared try-again label and keeps one click callback bound to the listener's
 * onTryAgainButtonClicked across recompositions. It passes both to ButtonsKt.SecondaryTextButton,
 * or skips the body when the composer allows it.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.entry;

import androidx.compose.ui.platform.TestTagKt;
import com.zenbetor.vicare.design.compose.ui.button.ButtonSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.ButtonsKt;
import unnamed.ResourceStrings;

public final class RetryButtonContent implements Function2 {
    public final TariffsEntry.Listener listener;

    public RetryButtonContent(TariffsEntry.Listener listener) {
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        int intValue = (Integer) p2;
        // A flag value whose low two bits are 2 marks the inputs as unchanged, which lets the
        // composer choose skipToGroupEnd below.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            String stringResource = ResourceStrings.stringResource(com.zenbetor.vicare.R.string.common_tryAgain, composer);
            ButtonSize buttonSize = ButtonSize.BIG;
            TariffsEntry.Listener listener = this.listener;
            boolean changed = composer.changed(listener);
            Object onClick = composer.rememberedValue();
            // A new callback is built and stored only when composer.changed(listener) returns true or
            // composer.rememberedValue() returned the a_2.a object. Otherwise the earlier one is reused.
            if (changed || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                onClick = new TariffsEntryScreenKt$ErrorScreenContent$2$1$1(0, listener, TariffsEntry.Listener.class, "onTryAgainButtonClicked", "onTryAgainButtonClicked()V", 0);
                composer.updateRememberedValue(onClick);
            }
            // Unlike the add button, this one keeps its natural width. Only a test tag is added to
            // the plain Modifier.
            ButtonsKt.SecondaryTextButton(390, 56, null, composer, TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "TARIFFS_ENTRY_RETRY_BUTTON"), buttonSize, stringResource, (Function0) ((KFunction) onClick), false, false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
