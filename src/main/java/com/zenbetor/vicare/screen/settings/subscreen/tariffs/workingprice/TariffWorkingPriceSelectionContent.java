/*
 * Builds the body of the working-price selection screen as a Compose lambda. It logs a screen view
 * for analytics, converts the screen description into an annotated string, and shows everything
 * inside the shared tariffs dialog using the theme's background colors. Back navigation is tied to
 * the callbacks' navigateUp, and the dialog content is a remembered composable lambda that
 * receives the same view state and callbacks.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice;

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.TariffsDialogsKt;
import com.zenbetor.vicare.util.compose.ComposeAnalyticsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.AppThemeKt;
import unnamed.HtmlAnnotatedStringKt;
import unnamed.ScreenContentLambda17;
import unnamed.ThemeColors3;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class TariffWorkingPriceSelectionContent implements Function2 {
    public final TariffWorkingPriceSelection.Callbacks listener;
    public final TariffWorkingPriceSelection.ViewState state;

    public TariffWorkingPriceSelectionContent(TariffWorkingPriceSelection.ViewState viewState, TariffWorkingPriceSelection.Callbacks callbacks) {
        this.state = viewState;
        this.listener = callbacks;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int intValue = (Integer) changedArg;
        // Work happens only if this check passes. With changedArg 2 the second argument is false,
        // with 3 it is true. When the check fails, composer.skipToGroupEnd() runs instead.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            ComposeAnalyticsKt.trackScreen("tariff_working_price_selection", "TariffWorkingPriceSelectionScreen", composer, 54);
            TariffWorkingPriceSelection.ViewState viewState = this.state;
            String str = viewState.toolbarTitle;
            androidx.compose.ui.text.AnnotatedString annotatedString = HtmlAnnotatedStringKt.toAnnotatedString(viewState.screenDescription, null, 0L, composer, 6);
            // Both colors are read from the color-scheme composition local, so the dialog follows
            // the active theme.
            long background = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).getBackground();
            long onBackground = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).getOnBackground();
            boolean listenerChanged = composer.changed(this.listener);
            final TariffWorkingPriceSelection.Callbacks callbacks = this.listener;
            Object remembered = composer.rememberedValue();
            // This follows the same remember rule as the Next button. The navigateUp reference is
            // rebuilt only when the listener changed or nothing is stored, which keeps the
            // dialog's close handler stable between recompositions.
            if (listenerChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new TariffWorkingPriceSelectionReference(0, callbacks, TariffWorkingPriceSelection.Callbacks.class, "navigateUp", "navigateUp()V", 0);
                composer.updateRememberedValue(remembered);
            }
            // The dialog content is a composable lambda remembered under a fixed key, and it
            // captures the current view state and callbacks.
            TariffsDialogsKt.TariffsCommonDialog(null, str, annotatedString, background, onBackground, null, (Function0) (KFunction) remembered, null, false, null, null, (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1509211316, true, new ScreenContentLambda17(viewState, callbacks, 2), composer, 54), composer, 0, 1953);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
