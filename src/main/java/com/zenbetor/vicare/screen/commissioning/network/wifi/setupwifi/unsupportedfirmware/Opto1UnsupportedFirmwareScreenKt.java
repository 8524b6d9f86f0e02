/*
 * Provides the two composable entry points of the unsupported-firmware screen.
 * Opto1UnsupportedFirmwareScreen records a screen view for analytics and wraps content built from
 * the listener and state in the app theme. Opto1UnsupportedFirmwareContent draws a scaffold with
 * the shared top bar, the theme background and Opto1UnsupportedFirmwareScaffoldContent as its
 * body. Each function computes change flags for its arguments, may skip when they are all
 * unchanged, and registers a restart lambda that reruns it with the same arguments.
 */
package com.zenbetor.vicare.screen.commissioning.network.wifi.setupwifi.unsupportedfirmware;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import com.zenbetor.vicare.util.compose.ComposeAnalyticsKt;

import unnamed.AppThemeKt;
import unnamed.ComposableSingletons$Opto1UnsupportedFirmwareScreenKt;
import unnamed.ListenerStateContentLambda;
import unnamed.StateListenerRecomposeLambda;
import unnamed.ThemeColors3;
import unnamed.ComposeJavaInterop;
import unnamed.ComposableLambdaDispatcher2;

public final class Opto1UnsupportedFirmwareScreenKt {
    public static final void Opto1UnsupportedFirmwareContent(Opto1UnsupportedFirmware.ScreenState screenState, Opto1UnsupportedFirmware.Listener listener,
                                                             androidx.compose.runtime.Composer composer, int changed) {
        screenState.getClass();
        listener.getClass();
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(-2075578160);
        // Unlike the screen function, both arguments are checked with the composer whatever the
        // caller's flags say: the state adds 4 if changed or 2 if not, and the listener adds 32 or
        // 16.
        int dirty = (restartComposer.changed(screenState) ? 4 : 2) | changed | (restartComposer.changed(listener) ? 32 : 16);
        Modifier.Companion modifier = Modifier.Companion;
        // The modifier is always Modifier.Companion here, yet it is still checked, adding 256 if
        // changed or 128 if not.
        int dirtyWithModifier = dirty | (restartComposer.changed(modifier) ? 256 : 128);
        // 146 is 2 + 16 + 128, meaning every argument is reported unchanged; only in that case may
        // the body be skipped.
        if (restartComposer.shouldExecute((dirtyWithModifier & 0x93) != 146, dirtyWithModifier & 1)) {
            long background = ((ThemeColors3) restartComposer.consume(AppThemeKt.LocalColors)).background();
            ComposableLambdaImpl content = ((androidx.compose.runtime.internal.ComposableLambdaImpl) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1680311839, true, new Opto1UnsupportedFirmwareScaffoldContent(listener, screenState), restartComposer, 54));
            // Shifting right by 6 and masking with 0xe moves the modifier flags into the
            // scaffold's first argument slot, so 256 becomes 4 and 128 becomes 2.
            ComposeJavaInterop.scaffold(modifier, ComposableSingletons$Opto1UnsupportedFirmwareScreenKt.topBar, null, null, null, 0, background, 0L, null, content,
                    restartComposer, dirtyWithModifier >> 6 & 0xe | 0x30000030, 444);
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures only the state, the listener and the caller's flags,
            // because the modifier here is always Modifier.Companion.
            scope.updateScope(new StateListenerRecomposeLambda(screenState, changed, 5, listener));
        }
    }

    public static final void Opto1UnsupportedFirmwareScreen(Opto1UnsupportedFirmware.ScreenState screenState, Opto1UnsupportedFirmware.Listener listener,
                                                            Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        screenState.getClass();
        listener.getClass();
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(324437685);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(screenState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The listener is checked only when the caller left bits 0x30 at zero, and 0x180 is ORed
        // in without asking the composer about the modifier. Example: caller flags 0 with the
        // state and the listener both unchanged give 2 | 16 | 384 = 402, and 402 & 0x93 = 146, so
        // the call may skip.
        int dirtyAll = ((changed & 0x30) == 0 ? dirty | (restartComposer.changed(listener) ? 32 : 16) : dirty) | 0x180;
        if (restartComposer.shouldExecute((dirtyAll & 0x93) != 146, dirtyAll & 1)) {
            // Screen tracking is inside the executed branch, so it is not called when the group is
            // skipped.
            ComposeAnalyticsKt.trackScreen("opto1_unsupported_firmware", "Opto1UnsupportedFirmwareScreen", restartComposer, 54);
            AppThemeKt.AppTheme(((androidx.compose.runtime.internal.ComposableLambdaImpl) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1128912810, true, new ListenerStateContentLambda(listener, screenState), restartComposer, 54)), restartComposer, 6);
            // After a run, the restart lambda receives Modifier.Companion instead of the modifier that was
            // passed in.
            modifier = Modifier.Companion;
        } else {
            restartComposer.skipToGroupEnd();
        }
        Modifier finalModifier = modifier;
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableLambdaDispatcher2(screenState, listener, finalModifier, changed, 4));
        }
    }
}
