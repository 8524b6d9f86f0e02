/*
 * Renders the body of the discount-selection dialog. It reads the current answer from the view
 * state and loads the info-note string. It passes both to TariffSelectionContent along with two
 * callbacks bound to the listener: one for a changed answer and one for the next button. Each
 * callback is kept in the composer's remembered slots and rebuilt only when the listener instance
 * changes, so later passes with the same listener hand down the same function objects.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.discount.selection;

import androidx.compose.runtime.Composer;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.common.selection.TariffSelection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import unnamed.CommonUtils3;
import unnamed.ComposerScope;
import unnamed.TariffSelectionScreenKt;

/**
 * TariffsDiscountSelectionScreenContent creates a new instance on each of its passes, with that
 * pass's listener and state, and uses it as the content block of the common dialog.
 */
public final class DiscountSelectionAnswersContent implements Function3 {
    public final TariffsDiscountSelection.ViewState viewState;
    public final TariffsDiscountSelection.Listener listener;

    public DiscountSelectionAnswersContent(TariffsDiscountSelection.Listener listener, TariffsDiscountSelection.ViewState viewState) {
        this.viewState = viewState;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposerScope composerScope = (ComposerScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // Touching the scope throws at once if it is null; the scope is not used otherwise.
        composerScope.getClass();
        // The body runs only when shouldExecute decides, from the flags in intValue, that this
        // pass must execute; otherwise skipToGroupEnd keeps what the previous pass emitted.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            TariffSelection.Answer currentSelection = this.viewState.getCurrentSelection();
            String stringResource = CommonUtils3.getStringResource(R.string.tariffs_discount_selection_info_note, composer);
            boolean changed = composer.changed(this.listener);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Each rememberedValue call reads the next remembered slot, so the answer callback and
            // the next callback must stay in this order or each would pick up the other's cached
            // reference.
            if (changed || remembered == empty) {
                remembered = new TariffsDiscountSelectionReference(1, this.listener, TariffsDiscountSelection.Listener.class, "onAnswerSelected", "onAnswerSelected(Lcom/zenbetor/vicare/screen/settings/subscreen/tariffs/common/selection/TariffSelection$Answer;)V", 0);
                composer.updateRememberedValue(remembered);
            }
            Function1 function1 = (Function1) (KFunction) remembered;
            boolean changed2 = composer.changed(this.listener);
            Object remembered2 = composer.rememberedValue();
            if (changed2 || remembered2 == empty) {
                remembered2 = new TariffsDiscountSelectionReference(0, this.listener, TariffsDiscountSelection.Listener.class, "onNextClicked", "onNextClicked()V", 0);
                composer.updateRememberedValue(remembered2);
            }
            TariffSelectionScreenKt.TariffSelectionContent(currentSelection, stringResource, function1, (Function0) (KFunction) remembered2, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
