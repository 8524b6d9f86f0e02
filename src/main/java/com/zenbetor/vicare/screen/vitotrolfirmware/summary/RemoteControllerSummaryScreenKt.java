/*
 * Hosts the remote-controller summary screen in Compose. RemoteControllerSummaryScreen records the
 * screen for analytics and wraps content built from the listener and state in the app theme.
 * RemoteControllerSummaryContent lays out a scaffold with RemoteControllerSummaryToolbar as its
 * top bar and RemoteControllerSummaryBody as its body, both sharing one listener. Each function
 * runs inside a restart group and registers itself to be called again with the same arguments when
 * recomposition needs it.
 */
package com.zenbetor.vicare.screen.vitotrolfirmware.summary;

import androidx.compose.runtime.ScopeUpdateScope;
import com.zenbetor.vicare.util.compose.ComposeAnalyticsKt;

import unnamed.AppThemeKt;
import unnamed.ComposableRestart;
import unnamed.ComposeJavaInterop;
import unnamed.ScreenContent2;
import unnamed.ScreenContentLambda33;
import unnamed.ThemeColors3;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class RemoteControllerSummaryScreenKt {
    public static final void RemoteControllerSummaryContent(RemoteControllerSummary.ScreenState state, RemoteControllerSummary.Listener listener,
            androidx.compose.runtime.Composer composer, int i) {
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(352346782);
        // Change bits use one slot per parameter: state in slot 0 (4 changed, 2 same), listener in
        // slot 1 (32 or 16) and the default modifier in slot 2 (256 or 128), merged with the
        // caller's bits from i.
        int changed = (restartComposer.changed(state) ? 4 : 2) | i | (restartComposer.changed(listener) ? 32 : 16);
        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
        int dirty = changed | (restartComposer.changed(modifier) ? 256 : 128);
        // The mask 0x93 keeps bits 0, 1, 4 and 7, so the body is skipped only when all three
        // parameters report same (2|16|128 = 146) and bit 0 is clear. For example, a changed state
        // adds 4, which masks to 0, so the body runs.
        if (restartComposer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            long backgroundColor = ((ThemeColors3) restartComposer.consume(AppThemeKt.LocalColorScheme)).backgroundColor();
            // The background colour comes from the theme's colour scheme. The expression dirty >>
            // 6 & 0xe moves the modifier's bits into the scaffold's first slot; for example, 128
            // >> 6 = 2.
            ComposeJavaInterop.scaffold(modifier, ComposableLambdaKt.rememberComposableLambda(-1609457310, true, new RemoteControllerSummaryToolbar(listener), restartComposer, 54), null, null, null, 0, backgroundColor, 0L, null,
                    ComposableLambdaKt.rememberComposableLambda(-2084455507, true, new RemoteControllerSummaryBody(listener, state), restartComposer, 54), restartComposer, dirty >> 6 & 0xe | 0x30000030, 444);
        } else {
            restartComposer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this function may have to run again; the
        // restart object repeats the call with the same state, listener and flags.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableRestart(state, i, 8, listener));
        }
    }

    public static final void RemoteControllerSummaryScreen(RemoteControllerSummary.ScreenState state, RemoteControllerSummary.Listener listener,
            androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int i) {
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(725776415);
        int changed;
        // Parameters are compared here only when the caller left their bits at zero; otherwise the
        // caller's bits are used as given.
        if ((i & 6) == 0) {
            changed = (restartComposer.changed(state) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        // 0x180 is always added for the modifier slot, and 0x180 & 0x93 = 128, so the modifier
        // always counts as unchanged in the skip check.
        int dirty = ((i & 0x30) == 0 ? changed | (restartComposer.changed(listener) ? 32 : 16) : changed) | 0x180;
        if (restartComposer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            ComposeAnalyticsKt.trackScreen("software_update_vt300e_rc_identified", "RemoteControllerSummaryScreen", restartComposer, 54);
            AppThemeKt.AppTheme(ComposableLambdaKt.rememberComposableLambda(-1063414188, true, new ScreenContent2(listener, state), restartComposer, 54), restartComposer, 6);
            // After drawing, modifier is set to Modifier.Companion, and that is the value a
            // restart receives.
            modifier = androidx.compose.ui.Modifier.Companion;
        } else {
            restartComposer.skipToGroupEnd();
        }
        androidx.compose.ui.Modifier usedModifier = modifier;
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenContentLambda33(state, listener, usedModifier, i, 4));
        }
    }
}
