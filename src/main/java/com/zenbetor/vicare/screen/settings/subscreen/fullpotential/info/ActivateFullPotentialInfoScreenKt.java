/*
 * Entry composable for the info screen. Inside a restart group, it reports the screen to analytics
 * and then renders the themed content built around the listener, or skips to the group end when
 * allowed. It then registers a restart block holding the listener, the original flags and the
 * modifier, so the function can run again on recomposition.
 */
package com.zenbetor.vicare.screen.settings.subscreen.fullpotential.info;

import androidx.compose.runtime.ScopeUpdateScope;
import com.zenbetor.vicare.util.compose.ComposeAnalyticsKt;

import unnamed.AppThemeKt;
import unnamed.RecomposeWithListener;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ActivateFullPotentialInfoScreenKt {
    public static final void ActivateFullPotentialInfoScreen(ActivateFullPotentialInfo.ActivateFullPotentialInfoInteraction listener,
            androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(-1283035152);
        // The listener's bit is added only when the caller left bits 1–2 unset: a changed listener
        // adds 4 and an unchanged one adds 2. 0x30 is ORed in on every path.
        int dirty = ((changed & 6) == 0 ? (restartComposer.changed(listener) ? 4 : 2) | changed : changed) | 0x30;
        // An unchanged listener gives dirty = 0x32, and 0x32 & 0x13 = 0x12 = 18, so the body may
        // be skipped. A changed listener gives 0x34, and 0x34 & 0x13 = 0x10, so it runs.
        if (restartComposer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            ComposeAnalyticsKt.trackScreen("activate_full_potential_info", "ActivateFullPotentialInfoScreen", restartComposer, 54);
            AppThemeKt.ThemedContent((ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-891360549, true, new ActivateFullPotentialInfoContent(listener), restartComposer, 54),
                    restartComposer, 6);
            modifier = androidx.compose.ui.Modifier.Companion;
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RecomposeWithListener(listener, changed, 0, modifier));
        }
    }
}
