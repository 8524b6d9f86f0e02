package com.zenbetor.vicare.screen.vitotrolfirmware.update;

import androidx.compose.material3.s;
import androidx.compose.runtime.g;

import com.zenbetor.vicare.design.compose.ui.progress.FullScreenProgressKt;
import com.zenbetor.vicare.util.compose.ComposeAnalyticsKt;

import unnamed.AppThemeKt;
import unnamed.ComposableLambdaFactory;
import unnamed.ComposeScreenLambda9;
import unnamed.FirmwareUpdateScreenLambda;
import unnamed.ScreenContentLambda54;
import unnamed.ScreenLambda4;

/**
 * Entry composables for the firmware update screen.
 */
public final class FirmwareUpdateViewsKt {
    public static final void FirmwareUpdateProgress(FirmwareUpdate.ScreenState screenState, FirmwareUpdate.Listener listener, androidx.compose.runtime.a composer,
            int $changed) {
        screenState.getClass();
        listener.getClass();
        androidx.compose.runtime.c startRestartGroup = composer.g(1218133351);
        // Each parameter adds 4/2, 32/16 or 256/128 to the flags. Masked with 0x93, a result of
        // 146 (128 + 16 + 2) means drawing is skipped.
        int $dirty = (startRestartGroup.I(screenState) ? 4 : 2) | $changed | (startRestartGroup.I(listener) ? 32 : 16)
                | (startRestartGroup.I(androidx.compose.ui.d.a.c) ? 256 : 128);
        if (startRestartGroup.n($dirty & 1, ($dirty & 0x93) != 146)) {
            // The snackbar host state is created only when the slot holds the empty marker. With
            // no key, it stays the same across state and listener changes.
            Object remembered = startRestartGroup.u();
            if (remembered == androidx.compose.runtime.a.a_2.a) {
                remembered = new s();
                startRestartGroup.o(remembered);
            }
            s snackbarHostState = (s) remembered;
            // The whole body sits under the loading overlay, which showLoadingOverlay switches on
            // or off.
            FullScreenProgressKt.FullScreenProgress(screenState.showLoadingOverlay, null, 0L, 0L,
                    ComposableLambdaFactory.rememberComposableLambda(-224850835, new ComposeScreenLambda9(snackbarHostState, listener, screenState), startRestartGroup),
                    startRestartGroup, 196608, 30);
        } else {
            startRestartGroup.B();
        }
        g endScope = startRestartGroup.W();
        if (endScope != null) {
            // The restart lambda calls this function again with the same state, listener and
            // original $changed.
            endScope.d = new ScreenContentLambda54(screenState, listener, $changed, 3);
        }
    }

    public static final void FirmwareUpdateScreen(FirmwareUpdate.ScreenState screenState, FirmwareUpdate.Listener listener, androidx.compose.ui.d modifier,
            androidx.compose.runtime.a composer, int $changed) {
        screenState.getClass();
        listener.getClass();
        androidx.compose.runtime.c startRestartGroup = composer.g(-707390416);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (startRestartGroup.I(screenState) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // 0x180 marks the modifier bits as already settled, whatever the caller passed.
        int $dirty2 = (($changed & 0x30) == 0 ? $dirty | (startRestartGroup.I(listener) ? 32 : 16) : $dirty) | 0x180;
        if (startRestartGroup.n($dirty2 & 1, ($dirty2 & 0x93) != 146)) {
            // The screen is reported to analytics as software_update_vt300e_download.
            ComposeAnalyticsKt.trackScreen("software_update_vt300e_download", "FirmwareUpdateScreen", startRestartGroup, 54);
            AppThemeKt.ThemedContent(ComposableLambdaFactory.rememberComposableLambda(2110316571, new ScreenLambda4(screenState, listener), startRestartGroup),
                    startRestartGroup, 6);
            modifier = androidx.compose.ui.d.a.c;
        } else {
            startRestartGroup.B();
        }
        androidx.compose.ui.d finalModifier = modifier;
        g endScope = startRestartGroup.W();
        if (endScope != null) {
            endScope.d = new FirmwareUpdateScreenLambda(screenState, listener, finalModifier, $changed, 6);
        }
    }
}
