/*
 * Draws the base price selection screen body. It shows fixed title and HTML description strings
 * and a close action that calls navigateUp on the actions object. It also passes the view state's
 * close-button flag and dialog into TariffsCommonDialog. The dialog's content slot is a remembered
 * TariffBasePriceSelectionQuestion built over the same actions and view state.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.baseprice.selection;

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.TariffsDialogsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.CommonUtils3;
import unnamed.HtmlAnnotatedStringKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class TariffBasePriceSelectionContent implements Function2 {
    public final TariffBasePriceSelection.TariffBasePriceSelectionActions navigator;
    public final TariffBasePriceSelection.ViewState viewState;

    public TariffBasePriceSelectionContent(TariffBasePriceSelection.TariffBasePriceSelectionActions tariffBasePriceSelectionActions, TariffBasePriceSelection.ViewState viewState2) {
        this.navigator = tariffBasePriceSelectionActions;
        this.viewState = viewState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changed = (Integer) obj2;
        // The body is skipped only when the low two bits of changed equal 2 and the composer
        // allows skipping.
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
        } else {
            String title = CommonUtils3.getStringResource(com.zenbetor.vicare.R.string.tariffs_base_price_screen_title, composer);
            androidx.compose.ui.text.AnnotatedString description = HtmlAnnotatedStringKt.annotatedStringResource(com.zenbetor.vicare.R.string.tariffs_base_price_selection_description_decolored, null, 0L, composer, 0, 6);
            TariffBasePriceSelection.TariffBasePriceSelectionActions navigator2 = this.navigator;
            // The close reference is rebuilt only when the actions instance changes or the slot is
            // still empty; otherwise the cached function object is reused, so the dialog sees a
            // stable callback.
            boolean navigatorChanged = composer.changed(navigator2);
            Object closeRef = composer.rememberedValue();
            if (navigatorChanged || closeRef == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                TariffBasePriceSelectionScreenKt$TariffsBasePriceSelectionScreen$1$1$1$1 reference = new TariffBasePriceSelectionScreenKt$TariffsBasePriceSelectionScreen$1$1$1$1(0, navigator2, TariffBasePriceSelection.TariffBasePriceSelectionActions.class, "navigateUp", "navigateUp()V", 0);
                composer.updateRememberedValue(reference);
                closeRef = reference;
            }
            Function0 onCloseButtonClick = (Function0) ((KFunction) closeRef);
            TariffBasePriceSelection.ViewState viewState2 = this.viewState;
            // Close-button visibility comes directly from the view state flag, which the presenter
            // derives in onStart2. Unlike the details screen, the dialog here is passed through
            // without a subtype check.
            TariffsDialogsKt.TariffsCommonDialog(null, title, description, 0L, 0L, null, onCloseButtonClick, null, viewState2.getCloseButtonVisible(), viewState2.getDialog(), navigator2,
                    (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1487343367, true, new TariffBasePriceSelectionQuestion(navigator2, viewState2), composer, 54), composer, 0, 185);
        }
        return Unit.INSTANCE;
    }
}
