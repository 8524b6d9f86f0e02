/*
 * The composable content slot of the selection dialog. It shows TariffAnswerSelection with the
 * current answer, sends answer taps to onAnswerSelected and sends the next button to onNextClicked
 * on the actions object. Both callbacks are remembered in the composition and rebuilt only when
 * the actions instance changes. They must be read in this order, because remembered slots are
 * positional.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.baseprice.selection;


import com.zenbetor.vicare.screen.settings.subscreen.tariffs.common.selection.TariffSelection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import unnamed.ComposerScope;
import unnamed.TariffAnswerSelectionKt;

public final class TariffBasePriceSelectionQuestion implements Function3 {
    public final TariffBasePriceSelection.ViewState viewState;
    public final TariffBasePriceSelection.TariffBasePriceSelectionActions navigator;

    public TariffBasePriceSelectionQuestion(TariffBasePriceSelection.TariffBasePriceSelectionActions tariffBasePriceSelectionActions, TariffBasePriceSelection.ViewState viewState2) {
        this.navigator = tariffBasePriceSelectionActions;
        this.viewState = viewState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposerScope scope = (ComposerScope) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int changed = (Integer) obj3;
        // The body is skipped only when (changed & 17) equals 16 and the composer allows skipping;
        // the scope argument is otherwise unused.
        if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            composer.skipToGroupEnd();
        } else {
            // Reads the answer field directly, so the selection shown is the one held by this view
            // state instance.
            TariffSelection.Answer currentSelection = this.viewState.currentSelection;
            TariffBasePriceSelection.TariffBasePriceSelectionActions navigator2 = this.navigator;
            boolean navigatorChanged = composer.changed(navigator2);
            Object answerSelectedRef = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // A new reference is created only on an actions change or an empty slot, which keeps
            // the callback identity stable across recompositions.
            if (navigatorChanged || answerSelectedRef == empty) {
                // Arity 1, because onAnswerSelected takes the chosen answer.
                TariffBasePriceSelectionScreenKt$TariffsBasePriceSelectionScreen$1$1$2$1$1 reference = new TariffBasePriceSelectionScreenKt$TariffsBasePriceSelectionScreen$1$1$2$1$1(1, navigator2, TariffBasePriceSelection.TariffBasePriceSelectionActions.class, "onAnswerSelected", "onAnswerSelected(Lcom/zenbetor/vicare/screen/settings/subscreen/tariffs/common/selection/TariffSelection$Answer;)V", 0);
                composer.updateRememberedValue(reference);
                answerSelectedRef = reference;
            }
            Function1 onAnswerSelected = (Function1) ((KFunction) answerSelectedRef);
            boolean navigatorChanged2 = composer.changed(navigator2);
            Object nextClickedRef = composer.rememberedValue();
            if (navigatorChanged2 || nextClickedRef == empty) {
                // Arity 0, because onNextClicked takes no arguments; the presenter reads the
                // answer from its own state.
                TariffBasePriceSelectionScreenKt$TariffsBasePriceSelectionScreen$1$1$2$2$1 reference = new TariffBasePriceSelectionScreenKt$TariffsBasePriceSelectionScreen$1$1$2$2$1(0, navigator2, TariffBasePriceSelection.TariffBasePriceSelectionActions.class, "onNextClicked", "onNextClicked()V", 0);
                composer.updateRememberedValue(reference);
                nextClickedRef = reference;
            }
            TariffAnswerSelectionKt.TariffAnswerSelection(currentSelection, null, onAnswerSelected, (Function0) ((KFunction) nextClickedRef), composer, 0, 2);
        }
        return Unit.INSTANCE;
    }
}
