package com.zenbetor.vicare.screen.settings.subscreen.fullpotential.overview;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.util.branding.StringResourceLocator;
import com.zenbetor.vicare.util.compose.ComposeAnalyticsKt;
import com.zenbetor.viconnect.logic.fullpotential.value.FullPotentialSettingId;

import unnamed.AppThemeKt;
import unnamed.ComposableLambdaFactory;
import unnamed.RecomposeWithState;

public final class ActivateFullPotentialOverviewScreenKt {
    static {
        new ActivateFullPotentialOverview.Task(FullPotentialSettingId.UseHelpCenter,
                R.string.activate_full_potential_support_center_title,
                new StringResourceLocator(R.string.activate_full_potential_support_center_description),
                R.drawable.ic_support, 5, null, ActivateFullPotentialOverview.TaskStatus.New);
    }

    /**
     * Entry point for the overview screen. It tracks the view as "activate_full_potential" and
     * draws ActivateFullPotentialOverviewContent inside the themed content.
     */
    public static final void ActivateFullPotentialOverviewScreen(ActivateFullPotentialOverview.ScreenState state,
            ActivateFullPotentialOverview.ActivateFullPotentialOverviewInteraction listener,
            androidx.compose.ui.d modifier, androidx.compose.runtime.a composer, int changed) {
        androidx.compose.runtime.c restartComposer = composer.g(-1810998636);
        int stateDirty;
        if ((changed & 6) == 0) {
            stateDirty = (restartComposer.I(state) ? 4 : 2) | changed;
        } else {
            stateDirty = changed;
        }
        // Bits 4/2 mark state, 32/16 mark listener, and 0x180 is always added. With both
        // unchanged, 2|16|0x180 = 0x192, and 0x192 & 0x93 = 146, so the check is false unless bit
        // 0 is set.
        int dirty = ((changed & 0x30) == 0 ? stateDirty | (restartComposer.I(listener) ? 32 : 16) : stateDirty) | 0x180;
        if (restartComposer.n(dirty & 1, (dirty & 0x93) != 146)) {
            ComposeAnalyticsKt.TrackScreen("activate_full_potential", "ActivateFullPotentialOverviewScreen", restartComposer, 54);
            AppThemeKt.ThemedContent(ComposableLambdaFactory.rememberComposableLambda(-2140175233,
                    new ActivateFullPotentialOverviewContent(state, listener), restartComposer), restartComposer, 6);
            modifier = androidx.compose.ui.d.a.c;
        } else {
            restartComposer.B();
        }
        // After a full pass this holds d.a.c; after a skipped pass it holds the caller's modifier.
        // Either way it goes to the restart object with the original changed.
        androidx.compose.ui.d usedModifier = modifier;
        androidx.compose.runtime.g scope = restartComposer.W();
        if (scope != null) {
            scope.d = new RecomposeWithState(state, listener, usedModifier, changed, 1);
        }
    }
}
