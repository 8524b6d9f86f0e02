package com.zenbetor.vicare.screen.vitotrolfirmware.accesspoint;

import androidx.compose.runtime.g;

import com.zenbetor.vicare.design.compose.ui.progress.FullScreenProgressKt;
import com.zenbetor.vicare.util.compose.ComposeAnalyticsKt;

import unnamed.AccessPointProgressContent;
import unnamed.AppThemeKt;
import unnamed.ContentRestartLambda;
import unnamed.ScreenRestartLambda;
import unnamed.o32;

/**
 * Composable entry points for the access point screen; each stores a restart lambda with its
 * original arguments.
 */
public final class AccessPointScreens {
    public static final void FirmwareAccessPointContent(FirmwareAccessPoint.ScreenState screenState,
            FirmwareAccessPoint.Actions actions, androidx.compose.runtime.a composer, int changed) {
        androidx.compose.runtime.c restartComposer = composer.g(185830020);
        // Bits per argument: state gives 4 or 2, actions 32 or 16, and the fixed
        // androidx.compose.ui.d.a.c, not a parameter, gives 256 or 128.
        int flags = (restartComposer.I(screenState) ? 4 : 2) | changed | (restartComposer.I(actions) ? 32 : 16)
                | (restartComposer.I(androidx.compose.ui.d.a.c) ? 256 : 128);
        // 0x93 is 147; the masked flags equal 146 only with bits 2, 16 and 128 set and bit 1
        // clear, the case that takes the else branch.
        if (restartComposer.n(flags & 1, (flags & 0x93) != 146)) {
            FullScreenProgressKt.FullScreenProgress(screenState.showLoadingOverlay, null, 0L, 0L,
                    o32.b(-1018622274, new AccessPointProgressContent(actions), restartComposer), restartComposer,
                    196608, 30);
        } else {
            restartComposer.B();
        }
        g scope = restartComposer.W();
        if (scope != null) {
            // Gets the original changed value, not the computed flags.
            scope.d = new ContentRestartLambda(screenState, actions, changed, 4);
        }
    }

    public static final void FirmwareAccessPointScreen(FirmwareAccessPoint.ScreenState screenState,
            FirmwareAccessPoint.Actions actions, androidx.compose.ui.d modifier, androidx.compose.runtime.a composer,
            int changed) {
        androidx.compose.runtime.c restartComposer = composer.g(1859395787);
        int flags;
        // The state bit is probed only when the caller left bits 2 and 4 clear; actions is probed
        // likewise only when bits 16 and 32 are clear.
        if ((changed & 6) == 0) {
            flags = (restartComposer.I(screenState) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        // 0x180 sets both modifier bits, 128 and 256, without checking the modifier argument.
        int allFlags = ((changed & 0x30) == 0 ? flags | (restartComposer.I(actions) ? 32 : 16) : flags) | 0x180;
        if (restartComposer.n(allFlags & 1, (allFlags & 0x93) != 146)) {
            ComposeAnalyticsKt.trackScreen("software_update_vt300e_ap_instruction", "FirmwareAccessPointScreen",
                    restartComposer, 54);
            AppThemeKt.ThemedContent(o32.b(1618518400, new AccessPointScreenLambda(actions, screenState),
                    restartComposer), restartComposer, 6);
            // The composing branch replaces the modifier with androidx.compose.ui.d.a.c, and the
            // restart lambda then receives that. On the else branch the restart lambda gets the
            // caller's modifier.
            modifier = androidx.compose.ui.d.a.c;
        } else {
            restartComposer.B();
        }
        androidx.compose.ui.d restartModifier = modifier;
        g scope = restartComposer.W();
        if (scope != null) {
            scope.d = new ScreenRestartLambda(screenState, actions, restartModifier, changed, 4);
        }
    }
}
