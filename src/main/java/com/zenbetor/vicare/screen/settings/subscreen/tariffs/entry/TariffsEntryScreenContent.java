package com.zenbetor.vicare.screen.settings.subscreen.tariffs.entry;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.AppThemeKt;
import unnamed.BottomSheetContentLambda;
import unnamed.ComposableLambdas;
import unnamed.ComposeStrings;
import unnamed.ScreenContentLambda;
import unnamed.TestTags;
import unnamed.ThemeColors;
import unnamed.ThemeCompositionLocal;
import unnamed.ToggleButtonComposables;

/**
 * Draws the entry screen: the common dialog with title, colours, navigate-up and optional help,
 * plus the bottom sheet driven by viewState.
 */
public final class TariffsEntryScreenContent implements Function2 {
    public final TariffsEntry.Listener listener;
    public final TariffsEntry.ViewState viewState;

    public TariffsEntryScreenContent(TariffsEntry.Listener listener, TariffsEntry.ViewState viewState) {
        this.listener = listener;
        this.viewState = viewState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p1;
        int intValue = (Integer) p2;
        // False only when the low two bits of the flag equal 2.
        if (composer.n(intValue & 1, (intValue & 3) != 2)) {
            String stringResource = ComposeStrings.stringResource(com.zenbetor.vicare.R.string.common_tariffs, composer);
            ThemeCompositionLocal localColorScheme = AppThemeKt.LocalColorScheme;
            long backgroundColor = ((ThemeColors) composer.K(localColorScheme)).backgroundColor();
            long contentColor = ((ThemeColors) composer.K(localColorScheme)).contentColor();
            TariffsEntry.Listener listener = this.listener;
            boolean changed = composer.I(listener);
            Object navigateUp = composer.u();
            // The navigate-up, help and dismiss caches all compare against this same a_2.a object.
            Object empty = androidx.compose.runtime.a.a_2.a;
            if (changed || navigateUp == empty) {
                navigateUp = new TariffsEntryScreenKt$TariffsEntryScreen$1$1$1$1(0, listener, TariffsEntry.Listener.class, "navigateUp", "navigateUp()V", 0);
                composer.o(navigateUp);
            }
            Function0 kFunction = (Function0) (KFunction) navigateUp;
            TariffsEntry.ViewState viewState = this.viewState;
            KFunction onHelpClick;
            // The help callback exists only when helpAvailable is set. Otherwise null is passed to
            // the dialog.
            if (viewState.helpAvailable) {
                // Each branch calls composer.J with its own key and then composer.C, so the calls
                // stay paired whichever branch runs.
                composer.J(1901629204);
                boolean helpChanged = composer.I(listener);
                Object helpFunction = composer.u();
                if (helpChanged || helpFunction == empty) {
                    helpFunction = new TariffsEntryScreenKt$TariffsEntryScreen$1$1$2$1(0, listener, TariffsEntry.Listener.class, "onHelpButtonClicked", "onHelpButtonClicked()V", 0);
                    composer.o(helpFunction);
                }
                onHelpClick = (KFunction) helpFunction;
                composer.C();
            } else {
                composer.J(1901705712);
                composer.C();
                onHelpClick = null;
            }
            com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.TariffsDialogsKt.TariffsCommonDialog(null, stringResource, null, backgroundColor, contentColor, null, kFunction, (Function0) onHelpClick, false, null, null, ComposableLambdas.rememberComposableLambda(422478388, new ScreenContentLambda(2, viewState, listener), composer), composer, 0, 1829);
            // The sheet is shown exactly when bottomSheetData is non-null, so setting that field
            // to null hides it.
            boolean bottomSheetVisible = viewState.bottomSheetData != null;
            androidx.compose.ui.d modifier = TestTags.testTag(androidx.compose.ui.d.a.c, "TARIFFS_ENTRY_BS");
            boolean dismissChanged = composer.I(listener);
            Object onDismiss = composer.u();
            if (dismissChanged || onDismiss == empty) {
                onDismiss = new TariffsEntryScreenKt$TariffsEntryScreen$1$1$4$1(0, listener, TariffsEntry.Listener.class, "onBottomSheetDismissed", "onBottomSheetDismissed()V", 0);
                composer.o(onDismiss);
            }
            // Tapping dismiss calls onBottomSheetDismissed on the listener.
            ToggleButtonComposables.toggleButton(bottomSheetVisible, modifier, true, null, (Function0) (KFunction) onDismiss, ComposableLambdas.rememberComposableLambda(-538992380, new BottomSheetContentLambda(4, viewState, listener), composer), composer, 197040, 8);
        } else {
            composer.B();
        }
        return Unit.a;
    }
}
