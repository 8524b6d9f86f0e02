/*
 * Composes the tariffs entry screen from a view state and a listener. It reads the title string
 * and theme colors and passes them to TariffsCommonDialog. It also passes cached navigate-up and
 * optional help callbacks, and a remembered composable body over the same state and listener.
 * After the dialog it shows a bottom sheet whose visibility follows viewState.bottomSheetData.
 * Every listener callback is cached in the composer and rebuilt only when the listener instance
 * changes. Recompositions with the same listener therefore reuse the same function objects.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.entry;

import androidx.compose.ui.platform.TestTagKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.AppThemeKt;
import unnamed.BottomSheetContentLambda;
import unnamed.ResourceStrings;
import unnamed.ScreenContentLambda47;
import unnamed.ThemeColors;
import unnamed.ThemeColors3;
import unnamed.ToggleButtonComposables;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.CompositionLocal;

public final class TariffsEntryScreenContent implements Function2 {
    public final TariffsEntry.Listener listener;
    public final TariffsEntry.ViewState viewState;

    public TariffsEntryScreenContent(TariffsEntry.Listener listener, TariffsEntry.ViewState viewState) {
        this.listener = listener;
        this.viewState = viewState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        int intValue = (Integer) p2;
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            String stringResource = ResourceStrings.stringResource(com.zenbetor.vicare.R.string.common_tariffs, composer);
            CompositionLocal localColorScheme = AppThemeKt.LocalColorScheme;
            // Both colors are read from the current LocalColorScheme value rather than passed in.
            long backgroundColor = ((ThemeColors3) composer.consume(localColorScheme)).backgroundColor();
            long contentColor = ((ThemeColors3) composer.consume(localColorScheme)).contentColor();
            TariffsEntry.Listener listener = this.listener;
            boolean changed = composer.changed(listener);
            Object navigateUp = composer.rememberedValue();
            // The empty sentinel is read once and compared against all three remembered slots
            // below.
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (changed || navigateUp == empty) {
                navigateUp = new TariffsEntryScreenKt$TariffsEntryScreen$1$1$1$1(0, listener, TariffsEntry.Listener.class, "navigateUp", "navigateUp()V", 0);
                composer.updateRememberedValue(navigateUp);
            }
            Function0 kFunction = (Function0) (KFunction) navigateUp;
            TariffsEntry.ViewState viewState = this.viewState;
            KFunction onHelpClick;
            // The two branches open replace groups with different keys, so the remembered help
            // callback's slot exists only while help is available. Flipping helpAvailable swaps
            // the whole group instead of reading a slot that belongs to the other branch.
            if (viewState.helpAvailable) {
                composer.startReplaceGroup(1901629204);
                boolean helpChanged = composer.changed(listener);
                Object helpFunction = composer.rememberedValue();
                if (helpChanged || helpFunction == empty) {
                    helpFunction = new TariffsEntryScreenKt$TariffsEntryScreen$1$1$2$1(0, listener, TariffsEntry.Listener.class, "onHelpButtonClicked", "onHelpButtonClicked()V", 0);
                    composer.updateRememberedValue(helpFunction);
                }
                onHelpClick = (KFunction) helpFunction;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1901705712);
                composer.endReplaceGroup();
                // Without help, null is passed to the dialog in place of the help callback.
                onHelpClick = null;
            }
            com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.TariffsDialogsKt.TariffsCommonDialog(null, stringResource, null, backgroundColor, contentColor, null, kFunction, (Function0) onHelpClick, false, null, null, (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(422478388, true, new ScreenContentLambda47(2, viewState, listener), composer, 54), composer, 0, 1829);
            // For example, resetState sets bottomSheetData to null, which makes this false and
            // hides the sheet. handleAlert and showHelpBottomSheet set non-null data, which shows
            // it.
            boolean bottomSheetVisible = viewState.bottomSheetData != null;
            androidx.compose.ui.Modifier modifier = TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "TARIFFS_ENTRY_BS");
            boolean dismissChanged = composer.changed(listener);
            Object onDismiss = composer.rememberedValue();
            if (dismissChanged || onDismiss == empty) {
                onDismiss = new TariffsEntryScreenKt$TariffsEntryScreen$1$1$4$1(0, listener, TariffsEntry.Listener.class, "onBottomSheetDismissed", "onBottomSheetDismissed()V", 0);
                composer.updateRememberedValue(onDismiss);
            }
            // Dismissing the sheet calls the cached onBottomSheetDismissed callback. The sheet
            // body is another remembered lambda over viewState and listener.
            ToggleButtonComposables.toggleButton(bottomSheetVisible, modifier, true, null, (Function0) (KFunction) onDismiss, ComposableLambdaKt.rememberComposableLambda(-538992380, true, new BottomSheetContentLambda(4, viewState, listener), composer, 54), composer, 197040, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
