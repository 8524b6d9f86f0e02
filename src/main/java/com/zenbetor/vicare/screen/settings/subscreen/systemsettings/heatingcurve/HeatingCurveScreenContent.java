/*
 * Renders the heating-curve screen as a composable body that takes a composer and change flags. It
 * draws a scaffold with the theme background and the current window insets, placing a top bar and
 * a body that are both built from the same view state and navigator. Over that it adds a save
 * confirmation dialog only when the view state asks for one, and a help bottom sheet whose
 * visibility comes from the view state. The help sheet's dismiss callback is cached in the
 * composer and rebuilt only when the navigator instance changes.
 */
package com.zenbetor.vicare.screen.settings.subscreen.systemsettings.heatingcurve;

import android.view.View;

import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.AppThemeKt;
import unnamed.ComposeJavaInterop;
import unnamed.ScreenCallbacks12;
import unnamed.ScreenContentLambda25;
import unnamed.ThemeColors3;
import unnamed.ValueInsets;
import unnamed.WindowInsetsHolder;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class HeatingCurveScreenContent implements Function2 {
    /**
     * Read on every invocation, so a new view state needs a new instance of this lambda to show
     * different content.
     */
    public final HeatingCurveScreen.ViewState viewState;
    public final ScreenCallbacks12 navigator;

    public HeatingCurveScreenContent(ScreenCallbacks12 screenCallbacks12, HeatingCurveScreen.ViewState viewState) {
        this.viewState = viewState;
        this.navigator = screenCallbacks12;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Runs the body unless the flags report unchanged inputs and the composer allows skipping;
        // otherwise the whole group is skipped as a unit.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            long background = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).getBackground();
            WeakHashMap<View, WindowInsetsHolder> weakHashMap = WindowInsetsHolder.holders;
            ValueInsets valueInsets = WindowInsetsHolder.Companion.current(composer).insets;
            // The top bar and content lambdas are remembered under fixed keys, so their identity
            // stays stable across recompositions while the captured navigator and view state are
            // passed through unchanged.
            ComposeJavaInterop.scaffold(null, ComposableLambdaKt.rememberComposableLambda(-998840258, true, new HeatingCurveTopBar(this.navigator, this.viewState), composer, 54), null, null, null, 0, background, 0L, valueInsets, ComposableLambdaKt.rememberComposableLambda(1416886227, true, new ScreenContentLambda25(2, this.viewState, this.navigator), composer, 54), composer, 805306416, 189);
            if (this.viewState.getShowSaveConfirmation()) {
                // Each branch opens a replace group with its own key, so flipping the flag swaps
                // the dialog's slots cleanly instead of mixing them with the empty branch.
                composer.startReplaceGroup(1218311965);
                HeatingCurveContentKt.SaveConfirmationDialog(this.navigator, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1218376352);
                composer.endReplaceGroup();
            }
            // The sheet is always composed and gets the flag, so showing or hiding it is left to
            // HelpBottomSheet.
            boolean showHelp = this.viewState.getShowHelp();
            ScreenCallbacks12 navigator3 = this.navigator;
            boolean changed = composer.changed(navigator3);
            Object obj3 = composer.rememberedValue();
            // Remember the dismiss callback until the navigator changes
            if (changed || obj3 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // A method reference that calls navigator.onHelpDismissed(); caching it lets the
                // sheet receive the same callback object until the navigator changes.
                obj3 = new HeatingCurveContentKt$HeatingCurveContent$1$1$3$1(0, navigator3, ScreenCallbacks12.class, "onHelpDismissed", "onHelpDismissed()V", 0);
                composer.updateRememberedValue(obj3);
            }
            HeatingCurveContentKt.HelpBottomSheet(showHelp, (Function0) (KFunction) obj3, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
