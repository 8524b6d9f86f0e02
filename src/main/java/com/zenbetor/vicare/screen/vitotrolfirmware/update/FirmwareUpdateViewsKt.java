/*
 * Composable entry points of the firmware download screen. FirmwareUpdateScreen tracks the screen
 * for analytics and wraps content built from the state and listener in the app theme.
 * FirmwareUpdateProgress wraps its content in a full-screen progress overlay shown while
 * getShowLoadingOverlay is true, and keeps one SnackbarHostState across recompositions. Both
 * null-check their arguments, decide from change flags whether they may skip, and register a
 * lambda for restart.
 */
package com.zenbetor.vicare.screen.vitotrolfirmware.update;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.ScopeUpdateScope;
import com.zenbetor.vicare.design.compose.ui.progress.FullScreenProgressKt;
import com.zenbetor.vicare.util.compose.ComposeAnalyticsKt;

import unnamed.AppThemeKt;
import unnamed.ComposeScreenLambda9;
import unnamed.FirmwareUpdateScreenLambda;
import unnamed.ScreenContentLambda54;
import unnamed.ScreenLambda4;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class FirmwareUpdateViewsKt {
    public static final void FirmwareUpdateProgress(FirmwareUpdate.ScreenState screenState, FirmwareUpdate.Listener listener, androidx.compose.runtime.Composer composer,
            int $changed) {
        screenState.getClass();
        listener.getClass();
        androidx.compose.runtime.Composer startRestartGroup = composer.startRestartGroup(1218133351);
        // Each argument gets change flags: the state 4 or 2, the listener 32 or 16 and a modifier
        // slot 256 or 128, for changed or unchanged. These are ORed with the caller's flags.
        int $dirty = (startRestartGroup.changed(screenState) ? 4 : 2) | $changed | (startRestartGroup.changed(listener) ? 32 : 16)
                | (startRestartGroup.changed(androidx.compose.ui.Modifier.Companion) ? 256 : 128);
        // Mask 0x93 keeps bit 0 and the unchanged bits 2, 16 and 128, and skipping is allowed only
        // when the result equals 146. Example: all three unchanged and no forced bit gives
        // 2|16|128 = 146.
        if (startRestartGroup.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            Object remembered = startRestartGroup.rememberedValue();
            // The SnackbarHostState is remembered without a key, so the same instance lives for as
            // long as this group stays in the composition.
            if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new SnackbarHostState();
                startRestartGroup.updateRememberedValue(remembered);
            }
            SnackbarHostState snackbarHostState = (SnackbarHostState) remembered;
            // The overlay shows while getShowLoadingOverlay is true. The content lambda is built
            // from the snackbar state, the listener and the screen state.
            FullScreenProgressKt.FullScreenProgress(screenState.getShowLoadingOverlay(), null, 0L, 0L,
                    (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-224850835, true, new ComposeScreenLambda9(snackbarHostState, listener, screenState), startRestartGroup, 54),
                    startRestartGroup, 196608, 30);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the group can trigger recomposition.
        // Otherwise the lambda given to updateScope is built from the same state and listener.
        ScopeUpdateScope endScope = startRestartGroup.endRestartGroup();
        if (endScope != null) {
            endScope.updateScope(new ScreenContentLambda54(3, screenState, listener));
        }
    }

    public static final void FirmwareUpdateScreen(FirmwareUpdate.ScreenState screenState, FirmwareUpdate.Listener listener, androidx.compose.ui.Modifier modifier,
            androidx.compose.runtime.Composer composer, int $changed) {
        screenState.getClass();
        listener.getClass();
        androidx.compose.runtime.Composer startRestartGroup = composer.startRestartGroup(-707390416);
        int $dirty;
        // Caller flags that already describe the state are kept. Only unknown flags make the
        // composer compare the state.
        if (($changed & 6) == 0) {
            $dirty = (startRestartGroup.changed(screenState) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // 0x180 marks the modifier slot as static. Example: state and listener unchanged gives
        // 2|16|0x180 = 402, and 402 & 0x93 = 146, so the composer may skip.
        int $dirty2 = (($changed & 0x30) == 0 ? $dirty | (startRestartGroup.changed(listener) ? 32 : 16) : $dirty) | 0x180;
        if (startRestartGroup.shouldExecute(($dirty2 & 0x93) != 146, $dirty2 & 1)) {
            // Analytics screen tracking runs as part of composing the screen body.
            ComposeAnalyticsKt.trackScreen("software_update_vt300e_download", "FirmwareUpdateScreen", startRestartGroup, 54);
            AppThemeKt.ThemedContent((ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(2110316571, true, new ScreenLambda4(screenState, listener), startRestartGroup, 54),
                    startRestartGroup, 6);
            // After a full run, the default Modifier is what the restart lambda receives.
            modifier = androidx.compose.ui.Modifier.Companion;
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        androidx.compose.ui.Modifier finalModifier = modifier;
        ScopeUpdateScope endScope = startRestartGroup.endRestartGroup();
        if (endScope != null) {
            // The restart lambda gets the state, the listener, the final modifier and the caller's
            // original flags.
            endScope.updateScope(new FirmwareUpdateScreenLambda(screenState, listener, finalModifier, $changed, 6));
        }
    }
}
