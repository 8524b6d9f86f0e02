/*
 * Holds the two composable entry points of the QR-code error screen. QRCodeErrorScreen records a
 * screen view and passes a remembered CancelButtonRestart lambda to ThemedContent.
 * QRCodeErrorContent draws a scaffold with the theme's background colour and a
 * QrCodeErrorContentComposable as its body. Each function registers a restart lambda holding its
 * arguments, so Compose can rerun just that function.
 */
package com.zenbetor.vicare.screen.vitotrolfirmware.qrcodeerror;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.zenbetor.vicare.util.compose.ComposeAnalyticsKt;

import unnamed.AppThemeKt;
import unnamed.CancelButtonRestart;
import unnamed.ComposableLambdaDispatcher2;
import unnamed.ComposeJavaInterop;
import unnamed.PopupContentHolder;
import unnamed.ScreenLambda4;
import unnamed.ThemeColors3;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class QrCodeErrorScreenKt {

    public static final void QRCodeErrorContent(QrCodeError.ScreenState state, QrCodeError.Listener listener, androidx.compose.runtime.Composer parentComposer, int i) {
        androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(1349733522);
        // Change bits are 4 or 2 for state and 32 or 16 for listener, OR-ed with the caller's
        // flags.
        int i2 = (composer.changed(state) ? 4 : 2) | i | (composer.changed(listener) ? 32 : 16);
        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;

        // Modifier.Companion is fixed here, so bits 256 or 128 describe that constant rather than
        // a parameter.
        if (composer.changed(modifier)) {
            i2 |= 256;
        } else {
            i2 |= 128;
        }

        if (composer.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            long j = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).backgroundColor();
            // The body is remembered under a fixed key so the scaffold gets a stable lambda across
            // recompositions.
            ComposableLambdaImpl contentLambda = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(997884705, true, new QrCodeErrorContentComposable(state, listener), composer, 54);

            // (i2 >> 6) & 14 moves the modifier bits down to the first parameter's slots. For
            // example, 256 >> 6 gives 4 and 128 >> 6 gives 2.
            ComposeJavaInterop.scaffold(modifier, PopupContentHolder.popupContent, null, null, null, 0, j, 0L, null, contentLambda, composer, (i2 >> 6) & 14 | 805306416, 444);
        } else {
            composer.skipToGroupEnd();
        }
        // The scope is null when the group read nothing that can invalidate it. Otherwise the
        // ScreenLambda4 instance holds state, i and listener for the rerun.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenLambda4(state, i, 4, listener));
        }
    }

    public static final void QRCodeErrorScreen(QrCodeError.ScreenState state, QrCodeError.Listener listener, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer parentComposer, int i) {
        androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(1562133703);
        int i2 = i;

        if ((i & 6) == 0) {
            i2 |= composer.changed(state) ? 4 : 2;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changed(listener) ? 32 : 16;
        }
        // 384 marks the modifier slot without asking the composer.
        i2 |= 384;

        if (composer.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            ComposeAnalyticsKt.trackScreen("software_update_vt300e_qr_failure", "QRCodeErrorScreen", composer, 54);
            AppThemeKt.ThemedContent((ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(821743484, true, new CancelButtonRestart(state, listener), composer, 54), composer, 6);
            // After the body runs, the restart lambda receives Modifier.Companion; when skipped,
            // it receives the modifier argument as passed.
            modifier = androidx.compose.ui.Modifier.Companion;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableLambdaDispatcher2(state, listener, modifier, i, 6));
        }
    }
}
