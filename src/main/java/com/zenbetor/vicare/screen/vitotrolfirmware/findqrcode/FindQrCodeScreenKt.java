/*
 * Holds two composable entry points for the find-QR-code step. FindQrCodeScreen records a
 * screen-view analytics event and wraps the screen's content lambda in ThemedContent.
 * FindQrCodeContent shows FullScreenProgress driven by the state's loading-overlay flag, with a
 * content lambda built from actions. Each function opens a restart group. When the runtime returns
 * a scope, it registers a lambda that calls the same function again with the same arguments on
 * recomposition.
 */
package com.zenbetor.vicare.screen.vitotrolfirmware.findqrcode;

import androidx.compose.runtime.ScopeUpdateScope;
import com.zenbetor.vicare.design.compose.ui.progress.FullScreenProgressKt;
import com.zenbetor.vicare.util.compose.ComposeAnalyticsKt;

import unnamed.AppThemeKt;
import unnamed.DispatchingLambda4;
import unnamed.ScreenContentLambda10;
import unnamed.ScreenContentLambda54;
import unnamed.ScreenLambda10;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class FindQrCodeScreenKt {
    /**
     * Shows the progress container driven by state.showLoadingOverlay, with content built from actions.
     */
    public static final void FindQrCodeContent(FindQrCode.ScreenState state, FindQrCode.Actions actions, androidx.compose.runtime.Composer composer, int changed) {
        state.getClass();
        actions.getClass();
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(-1948970167);
        // Unlike FindQrCodeScreen, this always recomputes the flags for all three slots: 4/2 for
        // state, 32/16 for actions and 256/128 for the modifier slot.
        int dirty = (restartComposer.changed(state) ? 4 : 2) | changed | (restartComposer.changed(actions) ? 32 : 16)
                | (restartComposer.changed(androidx.compose.ui.Modifier.Companion) ? 256 : 128);
        // Skips when the masked bits equal 146 = 2 + 16 + 128, meaning every slot is unchanged,
        // and bit 1 does not force a run.
        if (restartComposer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            FullScreenProgressKt.FullScreenProgress(state.getShowLoadingOverlay(), null, 0L, 0L,
                    (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(1886344527, true, new ScreenLambda10(actions), restartComposer, 54), restartComposer, 196608, 30);
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DispatchingLambda4(state, changed, 3, actions));
        }
    }

    public static final void FindQrCodeScreen(FindQrCode.ScreenState state, FindQrCode.Actions actions, androidx.compose.ui.Modifier modifier,
            androidx.compose.runtime.Composer composer, int changed) {
        state.getClass();
        actions.getClass();
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(-437960468);
        int dirty;
        // State bits supplied by the caller are used as given; state is compared here only when
        // they are absent.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // 0x180 is ORed in unconditionally, so the modifier slot never counts as changed; e.g.
        // unchanged state and actions give 2 | 16 | 0x180, which masks to 146, so the group is
        // skipped.
        int dirtyAll = ((changed & 0x30) == 0 ? dirty | (restartComposer.changed(actions) ? 32 : 16) : dirty) | 0x180;
        if (restartComposer.shouldExecute((dirtyAll & 0x93) != 146, dirtyAll & 1)) {
            ComposeAnalyticsKt.trackScreen("software_update_vt300e_qr_instruction", "FindQrCodeScreen", restartComposer, 54);
            AppThemeKt.ThemedContent((ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(1347992151, true, new ScreenContentLambda54(state, actions), restartComposer, 54), restartComposer, 6);
            // After the body runs, modifier is replaced by Modifier.Companion, so the restart
            // lambda then receives the default modifier; on the skip path it keeps the passed one.
            modifier = androidx.compose.ui.Modifier.Companion;
        } else {
            restartComposer.skipToGroupEnd();
        }
        androidx.compose.ui.Modifier finalModifier = modifier;
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenContentLambda10(state, actions, finalModifier, changed, 5));
        }
    }
}
