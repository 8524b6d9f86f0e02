/*
 * Composes the top level of the heat pump diagnostic screen. It first calls
 * ComposeAnalyticsKt.trackScreen with the screen's names, then renders a help dialog driven by
 * viewState.showHelp. After that it builds a scaffold whose toolbar slot is HeatPumpTileTitle and
 * whose body slot is ScreenContentLambda47. actions goes to both slots, while viewState goes only
 * to the body. Both fields are fixed at construction, so showing a different state needs a new
 * instance of this class.
 */
package com.zenbetor.vicare.screen.details.heatpump;

import com.zenbetor.vicare.util.compose.ComposeAnalyticsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.AppThemeKt;
import unnamed.ComposeJavaInterop;
import unnamed.ScreenContentLambda47;
import unnamed.ThemeColors;
import unnamed.ThemeColors3;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Composable content for diagnostic screen shell.
 */
public final class HeatPumpDiagnosticContent implements Function2 {

    /** Create new HeatPumpDiagnosticContent with viewState, actions. */
    public HeatPumpDiagnosticContent(HeatPumpDiagnostic.ViewState viewState, HeatPumpDiagnostic.Actions actions) {
        this.viewState = viewState;
        this.actions = actions;
    }

    public final HeatPumpDiagnostic.ViewState viewState;

    public final HeatPumpDiagnostic.Actions actions;

    @Override
    public Object invoke(Object composerArg, Object flagsArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int flags = (Integer) flagsArg;
        // The low two bits of flags carry the caller's change and force information; when they
        // equal 2 nothing changed and the body is skipped, e.g. flags 2 skips while flags 3 or 0
        // runs.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            ComposeAnalyticsKt.trackScreen("heat_pump_diagnostic", "HeatPumpDiagnosticScreen", composer, 54);
            boolean showHelp = viewState.showHelp;
            // The dismiss callback is kept in a composer slot and rebuilt only on first
            // composition, when the slot still holds the Empty sentinel, or when actions changes,
            // so HelpDialog gets the same function object across recompositions.
            boolean changed = composer.changed(actions);
            Object value = composer.rememberedValue();
            if (changed || value == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                HeatPumpDiagnosticScreenKt$HeatPumpDiagnosticScreen$1$1$1 onHelpDismissed = new HeatPumpDiagnosticScreenKt$HeatPumpDiagnosticScreen$1$1$1(0,
                        actions, HeatPumpDiagnostic.Actions.class, "onHelpDismissed", "onHelpDismissed()V", 0);
                composer.updateRememberedValue(onHelpDismissed);
                value = onHelpDismissed;
            }
            HeatPumpDiagnosticScreenKt.HelpDialog(
                    showHelp,
                    (Function0) (KFunction) value,
                    composer, 0
            );
            // The background colour is read from LocalColorScheme at composition time, so a change
            // to that local recomposes this call with the new colour.
            ComposeJavaInterop.scaffold(
                    null,
                    ComposableLambdaKt.rememberComposableLambda(
                            -2063251994, true,
                            new HeatPumpTileTitle(actions),
                            composer, 54),
                    null,
                    null,
                    null,
                    0,
                    ((ThemeColors3) composer.consume(AppThemeKt.LocalColorScheme)).getBackgroundColor(),
                    0L,
                    null,
                    ComposableLambdaKt.rememberComposableLambda(
                            -1087611205, true,
                            new ScreenContentLambda47(2, viewState, actions),
                            composer, 54),
                    composer,
                    805306416,
                    445
            );
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
