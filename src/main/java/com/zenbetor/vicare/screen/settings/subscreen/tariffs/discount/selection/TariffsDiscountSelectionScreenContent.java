/*
 * Composes the discount-selection screen as a TariffsCommonDialog. The dialog gets a title string,
 * a description built as an AnnotatedString, and a close action bound to the listener's
 * onCloseClicked. It also gets close-button visibility and the active dialog from the view state,
 * with DiscountSelectionAnswersContent as its body. The same listener is also passed to the dialog
 * itself, and the body is wrapped with rememberComposableLambda so the composer can track it
 * across passes.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.discount.selection;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.AnnotatedString;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.TariffsDialogsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.CommonUtils3;
import unnamed.HtmlAnnotatedStringKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class TariffsDiscountSelectionScreenContent implements Function2 {
    public final TariffsDiscountSelection.Listener listener;
    public final TariffsDiscountSelection.ViewState viewState;

    public TariffsDiscountSelectionScreenContent(TariffsDiscountSelection.Listener listener, TariffsDiscountSelection.ViewState viewState) {
        this.listener = listener;
        this.viewState = viewState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The body runs only when shouldExecute decides from the flags that this pass must
        // execute; otherwise the group is skipped and the previous output kept.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            String stringResource = CommonUtils3.getStringResource(R.string.tariffs_discount_screen_title, composer);
            // The description is read through htmlAnnotatedStringResource, giving an
            // AnnotatedString rather than a plain String, which is what the dialog's third
            // argument takes.
            AnnotatedString compose = HtmlAnnotatedStringKt.htmlAnnotatedStringResource(R.string.tariffs_discount_selection_description_decolored, null, 0L, composer, 0, 6);
            boolean changed = composer.changed(this.listener);
            Object remembered = composer.rememberedValue();
            // The close reference is rebuilt only when the listener changed or nothing was
            // remembered yet. Otherwise later passes reuse the same instance.
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new TariffsDiscountSelectionCloseReference(0, this.listener, TariffsDiscountSelection.Listener.class, "onCloseClicked", "onCloseClicked()V", 0);
                composer.updateRememberedValue(remembered);
            }
            // A fresh DiscountSelectionAnswersContent is made on each pass with the current
            // listener and state; rememberComposableLambda keeps one lambda holder under a fixed
            // key and swaps in that new block.
            TariffsDialogsKt.TariffsCommonDialog(null, stringResource, compose, 0L, 0L, null, (Function0) (KFunction) remembered, null, this.viewState.getCloseButtonVisible(), this.viewState.getDialog(), this.listener, (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(1973781447, true, new DiscountSelectionAnswersContent(this.listener, this.viewState), composer, 54), composer, 0, 185);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
