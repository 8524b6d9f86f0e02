/*
 * Composable entry points for the firmware-update-in-progress screen. FirmwareUpdateOngoingScreen
 * calls trackScreen and renders themed content built from the state and actions;
 * FirmwareUpdateOngoingScaffold draws a scaffold on the theme background color whose content slot
 * is FirmwareUpdateOngoingContent. Each function computes its own change bits, skips when its
 * inputs are known unchanged, and registers a restart object holding its arguments.
 */
package com.zenbetor.vicare.screen.vitotrolfirmware.updateongoing;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.zenbetor.vicare.util.compose.ComposeAnalyticsKt;

import unnamed.AppThemeKt;
import unnamed.ComposeLambdaWrapper2;
import unnamed.ComposeJavaInterop;
import unnamed.ScaffoldSlots;
import unnamed.StateActionsRestart;
import unnamed.ThemeColors3;
import unnamed.ComposeScreenLambda5;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class FirmwareUpdateOngoingScreenKt {
    /**
     * Both parameters must be non-null; getClass throws a NullPointerException otherwise, before
     * the restart group opens.
     */
    public static final void FirmwareUpdateOngoingScaffold(FirmwareUpdateOngoing.ScreenState state, FirmwareUpdateOngoing.Actions nextHandler, Composer composer, int changed) {
        state.getClass();
        nextHandler.getClass();
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(-1516279894);
        // State bits go in 4/2, handler in 32/16 and the fixed Modifier.Companion in 256/128, each
        // from composer.changed and ORed with the caller's bits.
        int flags = (restartComposer.changed(state) ? 4 : 2) | changed | (restartComposer.changed(nextHandler) ? 32 : 16);
        Modifier.Companion modifier = Modifier.Companion;
        int dirty = flags | (restartComposer.changed(modifier) ? 256 : 128);
        // Mask 147 keeps the force bit and the low bit of each of the three slots; 146 (2 | 16 |
        // 128) means all three unchanged with no force, and then the scaffold is skipped.
        if (restartComposer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            long background = ((ThemeColors3) restartComposer.consume(AppThemeKt.colorSchemeLocal)).backgroundColor();
            // rememberComposableLambda keeps one lambda per key across recompositions and gives it
            // the new content block holding the current state and handler.
            ComposableLambdaImpl content = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(1768863993, true, new FirmwareUpdateOngoingContent(state, nextHandler), restartComposer, 54);
            // (dirty >> 6) & 14 moves the modifier's 256/128 bits down to 4/2, the first slot of
            // the scaffold's change mask.
            ComposeJavaInterop.scaffold(modifier, ScaffoldSlots.defaultSlot, null, null, null, 0, background, 0L, null, content, restartComposer, ((dirty >> 6) & 14) | 805306416, 444);
        } else {
            restartComposer.skipToGroupEnd();
        }
        // The restart lambda re-runs this function with the same state, handler and changed bits.
        // The modifier is not passed on because it is always Modifier.Companion here.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StateActionsRestart(state, nextHandler, changed, 5));
        }
    }

    public static final void FirmwareUpdateOngoingScreen(FirmwareUpdateOngoing.ScreenState state, FirmwareUpdateOngoing.Actions nextHandler, Modifier modifier, Composer composer, int changed) {
        state.getClass();
        nextHandler.getClass();
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(-274709915);
        int flags;
        // Bits for state and handler are computed only when the caller left their slots empty
        // (masks 6 and 48).
        if ((changed & 6) == 0) {
            flags = (restartComposer.changed(state) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        // ORing 384 sets both modifier-slot bits, so 384 & 147 contributes 128; with state 2 and
        // handler 16 the total is 146 and the body is skipped.
        int dirty = ((changed & 48) == 0 ? flags | (restartComposer.changed(nextHandler) ? 32 : 16) : flags) | 384;
        if (restartComposer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // trackScreen is called only when the body runs, not on skipped recompositions.
            ComposeAnalyticsKt.trackScreen("software_update_vt300e_ongoing", "FirmwareUpdateOngoingScreen", restartComposer, 54);
            // The themed content lambda is remembered under a fixed key and gets the current state
            // and handler on each run.
            AppThemeKt.ThemedContent((ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1699960998, true, new ComposeLambdaWrapper2(state, nextHandler), restartComposer, 54), restartComposer, 6);
            // After rendering, the restart scope receives Modifier.Companion, not the caller's
            // modifier.
            modifier = Modifier.Companion;
        } else {
            restartComposer.skipToGroupEnd();
        }
        Modifier finalModifier = modifier;
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeScreenLambda5(state, nextHandler, finalModifier, changed, 5));
        }
    }
}
