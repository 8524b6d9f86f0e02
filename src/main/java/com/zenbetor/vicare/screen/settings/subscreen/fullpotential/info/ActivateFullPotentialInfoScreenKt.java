package com.zenbetor.vicare.screen.settings.subscreen.fullpotential.info;

import androidx.compose.runtime.g;

import com.zenbetor.vicare.util.compose.ComposeAnalyticsKt;

import unnamed.AppThemeKt;
import unnamed.ComposableLambdaFactory;
import unnamed.InfoScreenContent;
import unnamed.RecomposeWithListener;

public final class ActivateFullPotentialInfoScreenKt {
    public static final void ActivateFullPotentialInfoScreen(ActivateFullPotentialInfo.ActivateFullPotentialInfoInteraction listener,
            androidx.compose.ui.d modifier, androidx.compose.runtime.a composer, int changed) {
        androidx.compose.runtime.c restartComposer = composer.g(-1283035152);
        // Listener bits are 4 if I(listener) is true, else 2, and 0x30 is always added. With an
        // unchanged listener, dirty & 0x13 = 0x12 = 18, so the check below is false unless bit 0
        // is set.
        int dirty = ((changed & 6) == 0 ? (restartComposer.I(listener) ? 4 : 2) | changed : changed) | 0x30;
        if (restartComposer.n(dirty & 1, (dirty & 0x13) != 18)) {
            ComposeAnalyticsKt.TrackScreen("activate_full_potential_info", "ActivateFullPotentialInfoScreen", restartComposer, 54);
            AppThemeKt.ThemedContent(ComposableLambdaFactory.rememberComposableLambda(-891360549, new InfoScreenContent(listener), restartComposer),
                    restartComposer, 6);
            modifier = androidx.compose.ui.d.a.c;
        } else {
            restartComposer.B();
        }
        // The restart object gets the caller's original changed, not dirty, plus the modifier
        // value as it stands after this pass.
        g scope = restartComposer.W();
        if (scope != null) {
            scope.d = new RecomposeWithListener(listener, changed, 0, modifier);
        }
    }
}
