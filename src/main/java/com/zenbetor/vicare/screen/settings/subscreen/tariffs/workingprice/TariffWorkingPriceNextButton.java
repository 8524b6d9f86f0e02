/*
 * Renders the Next button of the working-price selection screen as a Compose content lambda. It
 * holds the view state and the callbacks, enables the button only once a working-price type is
 * selected, and wires the click to the callbacks' onNext through a remembered function reference.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice;

import androidx.compose.ui.Modifier;
import com.zenbetor.vicare.design.compose.ui.button.ButtonSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.ButtonsKt;
import androidx.compose.ui.platform.TestTagKt;

public final class TariffWorkingPriceNextButton implements Function2 {
    public final TariffWorkingPriceSelection.Callbacks listener;
    public final TariffWorkingPriceSelection.ViewState state;

    public TariffWorkingPriceNextButton(TariffWorkingPriceSelection.ViewState viewState, TariffWorkingPriceSelection.Callbacks callbacks) {
        this.state = viewState;
        this.listener = callbacks;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int intValue = (Integer) changedArg;
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            Modifier withTestTag = TestTagKt.testTag(Modifier.Companion, "TariffWorkingPriceSelection_NextButton");
            ButtonSize buttonSize = ButtonSize.BIG;
            // The button is enabled only when a type is selected.
            // TariffWorkingPricePresenter.onNext also does nothing when the selection is null, so
            // the two guards agree.
            boolean enabled = this.state.selectedWorkingPriceType != null;
            boolean listenerChanged = composer.changed(this.listener);
            final TariffWorkingPriceSelection.Callbacks callbacks = this.listener;
            Object remembered = composer.rememberedValue();
            // The onNext reference is rebuilt only when the listener instance changed or nothing
            // is remembered yet. Otherwise the same function object is reused across
            // recompositions, so the button keeps a stable click handler.
            if (listenerChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new TariffWorkingPriceSelectionReference(0, callbacks, TariffWorkingPriceSelection.Callbacks.class, "onNext", "onNext()V", 0);
                composer.updateRememberedValue(remembered);
            }
            ButtonsKt.SizedResourceButton(withTestTag, com.zenbetor.vicare.R.string.common_next, buttonSize, false, enabled, null, (Function0) (KFunction) remembered, composer, 390, 40);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
