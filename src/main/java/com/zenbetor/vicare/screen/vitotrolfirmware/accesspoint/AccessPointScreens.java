/*
 * Two composable entry points for the firmware access point screen. FirmwareAccessPointScreen
 * records the screen for analytics and wraps AccessPointScreenLambda in the app theme, and that
 * lambda calls FirmwareAccessPointContent. FirmwareAccessPointContent shows a full-screen progress
 * container, driven by the state's loading-overlay flag, around content from ScreenLambda3. Each
 * function opens a restart group and, when endRestartGroup returns a scope, registers a restart
 * lambda that holds its arguments.
 */
package com.zenbetor.vicare.screen.vitotrolfirmware.accesspoint;

import androidx.compose.runtime.ScopeUpdateScope;
import com.zenbetor.vicare.design.compose.ui.progress.FullScreenProgressKt;
import com.zenbetor.vicare.util.compose.ComposeAnalyticsKt;

import unnamed.AppThemeKt;
import unnamed.ComposeScreenLambda5;
import unnamed.ScreenContentLambda48;
import unnamed.ScreenLambda3;

public final class AccessPointScreens {
    public static final void FirmwareAccessPointContent(FirmwareAccessPoint.ScreenState screenState,
            FirmwareAccessPoint.Actions actions, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(185830020);
        // Bits per argument: state gives 4 or 2, actions 32 or 16, and the fixed
        // androidx.compose.ui.Modifier.Companion, not a parameter, gives 256 or 128.
        int flags = (restartComposer.changed(screenState) ? 4 : 2) | changed | (restartComposer.changed(actions) ? 32 : 16)
                | (restartComposer.changed(androidx.compose.ui.Modifier.Companion) ? 256 : 128);
        // 0x93 keeps bit 0 plus the unchanged bits of the three slots (2, 16, 128). For example,
        // if the state changed it contributes 4, the masked value drops bit 2 and cannot equal
        // 146, so the body composes.
        if (restartComposer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            FullScreenProgressKt.FullScreenProgress(screenState.getShowLoadingOverlay(), null, 0L, 0L,
                    ((androidx.compose.runtime.internal.ComposableLambdaImpl) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1018622274, true, new ScreenLambda3(actions), restartComposer, 54)), restartComposer,
                    196608, 30);
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenContentLambda48(screenState, actions, changed, 4));
        }
    }

    public static final void FirmwareAccessPointScreen(FirmwareAccessPoint.ScreenState screenState,
            FirmwareAccessPoint.Actions actions, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer,
            int changed) {
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(1859395787);
        int flags;
        // The caller's bits for a slot are trusted when they are nonzero. Only when the state bits
        // (mask 6) are zero is the state compared here, and actions follow the same rule with mask
        // 0x30.
        if ((changed & 6) == 0) {
            flags = (restartComposer.changed(screenState) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        // OR-ing 0x180 always marks the modifier slot, so the skip test treats the modifier as
        // unchanged. For example, unchanged state (2) and actions (16) give 0x192, which masks to
        // 146 and allows skipping.
        int allFlags = ((changed & 0x30) == 0 ? flags | (restartComposer.changed(actions) ? 32 : 16) : flags) | 0x180;
        if (restartComposer.shouldExecute((allFlags & 0x93) != 146, allFlags & 1)) {
            ComposeAnalyticsKt.trackScreen("software_update_vt300e_ap_instruction", "FirmwareAccessPointScreen",
                    restartComposer, 54);
            AppThemeKt.ThemedContent(((androidx.compose.runtime.internal.ComposableLambdaImpl) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1618518400, true, new AccessPointScreenLambda(actions, screenState),
                    restartComposer, 54)), restartComposer, 6);
            // The composing branch replaces the modifier with androidx.compose.ui.Modifier.Companion, and the
            // restart lambda then receives that. On the else branch the restart lambda gets the
            // caller's modifier.
            modifier = androidx.compose.ui.Modifier.Companion;
        } else {
            restartComposer.skipToGroupEnd();
        }
        androidx.compose.ui.Modifier restartModifier = modifier;
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeScreenLambda5(screenState, actions, restartModifier, changed, 4));
        }
    }
}
