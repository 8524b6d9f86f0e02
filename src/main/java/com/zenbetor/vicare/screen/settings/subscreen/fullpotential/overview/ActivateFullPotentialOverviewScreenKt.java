/*
 * Entry composable for the overview screen. Inside a restart group, it folds the state and
 * listener change bits into the flags, reports the screen to analytics, and renders the themed
 * content built from the state and listener, or skips when allowed. It then registers a restart
 * block holding the state, the listener, the modifier and the caller's original flags.
 */
package com.zenbetor.vicare.screen.settings.subscreen.fullpotential.overview;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.util.branding.StringResourceLocator;
import com.zenbetor.vicare.util.compose.ComposeAnalyticsKt;
import com.zenbetor.viconnect.logic.fullpotential.value.FullPotentialSettingId;

import unnamed.AppThemeKt;
import unnamed.RecomposeWithState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ActivateFullPotentialOverviewScreenKt {
    static {
        new ActivateFullPotentialOverview.Task(FullPotentialSettingId.UseHelpCenter,
                R.string.activate_full_potential_support_center_title,
                new StringResourceLocator(R.string.activate_full_potential_support_center_description),
                R.drawable.ic_support, 5, null, ActivateFullPotentialOverview.TaskStatus.New);
    }

    public static final void ActivateFullPotentialOverviewScreen(ActivateFullPotentialOverview.ScreenState state,
            ActivateFullPotentialOverview.ActivateFullPotentialOverviewInteraction listener,
            androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(-1810998636);
        int stateDirty;
        // The state bits are filled in only when the caller left bits 1–2 unset: a changed state
        // adds 4 and an unchanged one adds 2.
        if ((changed & 6) == 0) {
            stateDirty = (restartComposer.changed(state) ? 4 : 2) | changed;
        } else {
            stateDirty = changed;
        }
        // Listener bits 32 (changed) or 16 (unchanged) are added only when the caller left the
        // 0x30 bits unset. 0x180 is ORed in on every path.
        int dirty = ((changed & 0x30) == 0 ? stateDirty | (restartComposer.changed(listener) ? 32 : 16) : stateDirty) | 0x180;
        // An unchanged state (2) and listener (16) plus 0x180 give 0x192, and 0x192 & 0x93 = 0x92
        // = 146, so the body may skip. A changed state gives 0x194, which masks to 0x90, so the
        // body runs.
        if (restartComposer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            ComposeAnalyticsKt.trackScreen("activate_full_potential", "ActivateFullPotentialOverviewScreen", restartComposer, 54);
            AppThemeKt.ThemedContent((ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-2140175233, true,
                    new ActivateFullPotentialOverviewContent(state, listener), restartComposer, 54), restartComposer, 6);
            modifier = androidx.compose.ui.Modifier.Companion;
        } else {
            restartComposer.skipToGroupEnd();
        }
        androidx.compose.ui.Modifier usedModifier = modifier;
        androidx.compose.runtime.ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The original changed value is passed, not dirty, so a restarted call works out the
            // state and listener bits again.
            scope.updateScope(new RecomposeWithState(state, listener, usedModifier, changed, 1));
        }
    }
}
