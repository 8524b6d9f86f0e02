package com.zenbetor.vicare.screen.commissioning.network.wifi.setupwifi.unsupportedfirmware;

import androidx.compose.runtime.g;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.d;

import com.zenbetor.vicare.util.compose.ComposeAnalyticsKt;

import unnamed.AppThemeKt;
import unnamed.ComposableSingletons$Opto1UnsupportedFirmwareScreenKt;
import unnamed.ListenerStateContentLambda;
import unnamed.StateListenerModifierRecomposeLambda;
import unnamed.StateListenerRecomposeLambda;
import unnamed.ThemeColors3;
import unnamed.o32;
import unnamed.oob;

public final class Opto1UnsupportedFirmwareScreenKt {
    public static final void Opto1UnsupportedFirmwareContent(Opto1UnsupportedFirmware.ScreenState screenState, Opto1UnsupportedFirmware.Listener listener,
                                                             androidx.compose.runtime.a composer, int changed) {
        // A null state or listener throws NullPointerException before composition starts.
        screenState.getClass();
        listener.getClass();
        androidx.compose.runtime.c restartComposer = composer.g(-2075578160);
        // The bits come out as: screen state 4/2 in bits 1-2, listener 32/16 in bits 4-5, and
        // modifier 256/128 in bits 7-8.
        int dirty = (restartComposer.I(screenState) ? 4 : 2) | changed | (restartComposer.I(listener) ? 32 : 16);
        d.a modifier = d.a.c;
        int dirtyWithModifier = dirty | (restartComposer.I(modifier) ? 256 : 128);
        // Mask 0x93 keeps bits 0, 1, 4 and 7, and 146 is 2+16+128.
        if (restartComposer.n(dirtyWithModifier & 1, (dirtyWithModifier & 0x93) != 146)) {
            long background = ((ThemeColors3) restartComposer.K(AppThemeKt.LocalColors)).background();
            ComposableLambdaImpl content = o32.b(1680311839, new Opto1UnsupportedFirmwareScaffoldContent(listener, screenState), restartComposer);
            // Shifting right by 6 moves the modifier bits into bits 1-2. For example, 256 becomes
            // 4 and 128 becomes 2, and the result is then OR'd with 0x30000030.
            oob.a(modifier, ComposableSingletons$Opto1UnsupportedFirmwareScreenKt.topBar, null, null, null, 0, background, 0L, null, content,
                    restartComposer, dirtyWithModifier >> 6 & 0xe | 0x30000030, 444);
        } else {
            restartComposer.B();
        }
        g scope = restartComposer.W();
        if (scope != null) {
            // The restart lambda captures only the state, the listener and the caller's flags,
            // because the modifier here is always d.a.c.
            scope.d = new StateListenerRecomposeLambda(screenState, changed, 5, listener);
        }
    }

    public static final void Opto1UnsupportedFirmwareScreen(Opto1UnsupportedFirmware.ScreenState screenState, Opto1UnsupportedFirmware.Listener listener,
                                                            d modifier, androidx.compose.runtime.a composer, int changed) {
        screenState.getClass();
        listener.getClass();
        androidx.compose.runtime.c restartComposer = composer.g(324437685);
        int dirty;
        // The screen-state bits are computed only when the caller left bits 1-2 zero, and the
        // listener bits only when bits 4-5 are zero.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.I(screenState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Adding 0x180 (384) sets both modifier bits without asking composer.I about the modifier.
        int dirtyAll = ((changed & 0x30) == 0 ? dirty | (restartComposer.I(listener) ? 32 : 16) : dirty) | 0x180;
        if (restartComposer.n(dirtyAll & 1, (dirtyAll & 0x93) != 146)) {
            ComposeAnalyticsKt.trackScreen("opto1_unsupported_firmware", "Opto1UnsupportedFirmwareScreen", restartComposer, 54);
            AppThemeKt.AppTheme(o32.b(1128912810, new ListenerStateContentLambda(listener, screenState), restartComposer), restartComposer, 6);
            // After a run, the restart lambda receives d.a.c instead of the modifier that was
            // passed in.
            modifier = d.a.c;
        } else {
            restartComposer.B();
        }
        d finalModifier = modifier;
        g scope = restartComposer.W();
        if (scope != null) {
            scope.d = new StateListenerModifierRecomposeLambda(screenState, listener, finalModifier, changed, 4);
        }
    }
}
