/*
 * Holds two composables for the email editing screen. EditEmailScreen records an analytics screen
 * view and places a lambda built from the state and listener inside the app theme.
 * EditEmailWithProgress remembers one SnackbarHostState for the lifetime of its composition and
 * passes it, with the listener and state, to the content of a full-screen progress wrapper driven
 * by the state's progress flag. Both register a restart scope that recomposes them with the same
 * arguments.
 */
package com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.editemail;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.ScopeUpdateScope;
import com.zenbetor.vicare.util.compose.ComposeAnalyticsKt;

import unnamed.AppThemeKt;
import unnamed.ComposeLambda4;
import unnamed.ComposeLambdaWrapper2;
import unnamed.EditEmailScreenUpdate;
import unnamed.ScreenContentLambda20;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class EditEmailScreenKt {
    public static final void EditEmailWithProgress(EditEmail.ScreenState screenState,
            EditEmail.EditEmailListener editEmailListener, androidx.compose.runtime.Composer parentComposer, int changed) {
        // Null checks on both parameters.
        screenState.getClass();
        editEmailListener.getClass();
        androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(-470546464);
        // The state is always compared here, whatever the caller flags say: 4 or 2 for the state,
        // 32 or 16 for the listener, and 256 or 128 for the modifier.
        int dirty = (composer.changed(screenState) ? 4 : 2) | changed | (composer.changed(editEmailListener) ? 32 : 16)
                | (composer.changed(androidx.compose.ui.Modifier.Companion) ? 256 : 128);
        // The body is skipped only when all three parameters report unchanged and the force bit is
        // clear; for example 2|16|128 = 146 skips, while a changed state gives 4|16|128, and that
        // masked with 0x93 equals 144, so the body runs.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Object remembered = composer.rememberedValue();
            // The host state is created with no key, so the same instance, and any snackbar it is
            // showing, survives every recomposition.
            if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new SnackbarHostState();
                composer.updateRememberedValue(remembered);
            }
            SnackbarHostState emailFieldState = (SnackbarHostState) remembered;
            // The progress flag comes from the state; the remembered lambda wraps the screen
            // content built from the host state, listener and state.
            com.zenbetor.vicare.design.compose.ui.progress.FullScreenProgressKt.FullScreenProgress(screenState.getShowProgress(),
                    null, 0L, 0L,
                    (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1101966694, true,
                            new ScreenContentLambda20(emailFieldState, editEmailListener, screenState), composer, 54),
                    composer, 196608, 30);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Lets Compose rerun only this function later with the same state, flags and listener.
            scope.updateScope(new ComposeLambdaWrapper2(screenState, changed, 3, editEmailListener));
        }
    }

    public static final void EditEmailScreen(EditEmail.ScreenState screenState,
            EditEmail.EditEmailListener editEmailListener, androidx.compose.ui.Modifier modifier,
            androidx.compose.runtime.Composer parentComposer, int changed) {
        screenState.getClass();
        editEmailListener.getClass();
        androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(341974213);
        int dirty;
        // Caller flags are trusted when they already classify the state; otherwise the state is
        // compared with its previous value.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(screenState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bits 0x180 are always set for the modifier, so skipping depends only on the state and
        // listener; for example, with both unchanged, 2|16|0x180 masked with 0x93 gives 146, and
        // the body is skipped.
        int dirtyWithListener = ((changed & 0x30) == 0 ? dirty | (composer.changed(editEmailListener) ? 32 : 16) : dirty)
                | 0x180;
        if (composer.shouldExecute((dirtyWithListener & 0x93) != 146, dirtyWithListener & 1)) {
            // Records the screen view for analytics on each execution of the body.
            ComposeAnalyticsKt.trackScreen("contractor_edit_email", "EditEmailScreen", composer, 54);
            AppThemeKt.ThemedContent((ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1691793734, true,
                    new ComposeLambda4(screenState, editEmailListener), composer, 54), composer, 6);
            // When the body runs, the restart scope receives Modifier.Companion; when it is
            // skipped, the restart scope receives the caller's modifier.
            modifier = androidx.compose.ui.Modifier.Companion;
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.ui.Modifier currentModifier = modifier;
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new EditEmailScreenUpdate(screenState, editEmailListener, currentModifier, changed, 0));
        }
    }
}
