package com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.editemail;

import androidx.compose.material3.s;
import androidx.compose.runtime.g;

import com.zenbetor.vicare.util.compose.ComposeAnalyticsKt;

import unnamed.AppThemeKt;
import unnamed.ComposableLambdaFactory;
import unnamed.ComposeLambda4;
import unnamed.ComposeLambdaWrapper2;
import unnamed.EditEmailScreenUpdate;
import unnamed.ScreenContentLambda20;

public final class EditEmailScreenKt {
    public static final void EditEmailWithProgress(EditEmail.ScreenState screenState,
            EditEmail.EditEmailListener editEmailListener, androidx.compose.runtime.a parentComposer, int changed) {
        screenState.getClass();
        editEmailListener.getClass();
        androidx.compose.runtime.c composer = parentComposer.g(-470546464);
        // With nothing changed, dirty = 2 | 16 | 128 = 146, and 146 & 0x93 = 146, so the B() path
        // is taken.
        int dirty = (composer.I(screenState) ? 4 : 2) | changed | (composer.I(editEmailListener) ? 32 : 16)
                | (composer.I(androidx.compose.ui.d.a.c) ? 256 : 128);
        if (composer.n(dirty & 1, (dirty & 0x93) != 146)) {
            Object remembered = composer.u();
            // The field state is created once, when the stored value is the empty marker. It does
            // not depend on any argument, so it outlives changes to screenState and the listener.
            if (remembered == androidx.compose.runtime.a.a_2.a) {
                remembered = new s();
                composer.o(remembered);
            }
            s emailFieldState = (s) remembered;
            // A progress overlay is driven by showProgress; the content receives the shared field
            // state so the error effect can reach it.
            com.zenbetor.vicare.design.compose.ui.progress.ProgressContainerKt.ProgressContainer(screenState.showProgress,
                    null, 0L, 0L,
                    ComposableLambdaFactory.createComposableLambda(-1101966694,
                            new ScreenContentLambda20(emailFieldState, editEmailListener, screenState), composer),
                    composer, 196608, 30);
        } else {
            composer.B();
        }
        g scope = composer.W();
        if (scope != null) {
            scope.d = new ComposeLambdaWrapper2(screenState, changed, 3, editEmailListener);
        }
    }

    public static final void EditEmailScreen(EditEmail.ScreenState screenState,
            EditEmail.EditEmailListener editEmailListener, androidx.compose.ui.d modifier,
            androidx.compose.runtime.a parentComposer, int changed) {
        screenState.getClass();
        editEmailListener.getClass();
        androidx.compose.runtime.c composer = parentComposer.g(341974213);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.I(screenState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // 0x180 is always ORed in, so the modifier is never checked for changes; the listener is
        // checked only when the caller left bits 5-6 empty.
        int dirtyWithListener = ((changed & 0x30) == 0 ? dirty | (composer.I(editEmailListener) ? 32 : 16) : dirty)
                | 0x180;
        if (composer.n(dirtyWithListener & 1, (dirtyWithListener & 0x93) != 146)) {
            ComposeAnalyticsKt.TrackScreen("contractor_edit_email", "EditEmailScreen", composer, 54);
            AppThemeKt.ThemedContent(ComposableLambdaFactory.createComposableLambda(-1691793734,
                    new ComposeLambda4(screenState, editEmailListener), composer), composer, 6);
            // On the drawing path the passed modifier is replaced by the default before being
            // captured for restart; the skip path keeps the caller's value.
            modifier = androidx.compose.ui.d.a.c;
        } else {
            composer.B();
        }
        androidx.compose.ui.d currentModifier = modifier;
        g scope = composer.W();
        if (scope != null) {
            scope.d = new EditEmailScreenUpdate(screenState, editEmailListener, currentModifier, changed, 0);
        }
    }
}
