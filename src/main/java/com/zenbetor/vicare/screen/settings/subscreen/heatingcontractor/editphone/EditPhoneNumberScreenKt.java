/*
 * Provides the two composable entry points of the edit-phone-number screen. EditPhoneNumberScreen
 * reports the screen to analytics and wraps its content in the app theme. EditPhoneNumberContent
 * owns a remembered SnackbarHostState and places the screen content inside a full-screen progress
 * wrapper driven by the state's loading flag. Both open a restart group and register a lambda that
 * calls them again with the same arguments, so the runtime can recompose either one on its own.
 */
package com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.editphone;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.ScopeUpdateScope;
import com.zenbetor.vicare.util.compose.ComposeAnalyticsKt;

import unnamed.AppThemeKt;
import unnamed.ComposableLambdaWrapper;
import unnamed.ComposableScreenLambda;
import unnamed.ComposeScreenLambda;
import unnamed.ScreenContentLambda47;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class EditPhoneNumberScreenKt {
    public static final void EditPhoneNumberContent(EditPhoneNumber.ScreenState screenState, EditPhoneNumber.EditPhoneNumberActions editPhoneNumberActions, androidx.compose.runtime.Composer aVar, int i) {
        // Both getClass calls throw a NullPointerException at once for a null state or actions.
        screenState.getClass();
        editPhoneNumberActions.getClass();
        androidx.compose.runtime.Composer cVarG = aVar.startRestartGroup(590941650);
        // Change bits for both arguments are always recomputed and ORed into i: 4 or 2 for the
        // state, 32 or 16 for the actions. The body is skipped only when the flags masked with
        // 0x93 equal 146.
        int changedFlags = (cVarG.changed(screenState) ? 4 : 2) | i | (cVarG.changed(editPhoneNumberActions) ? 32 : 16) | (cVarG.changed(androidx.compose.ui.Modifier.Companion) ? 256 : 128);
        if (cVarG.shouldExecute((changedFlags & 0x93) != 146, changedFlags & 1)) {
            Object objU = cVarG.rememberedValue();
            // The host state is created only on first composition and then kept, so it survives
            // recomposition; the content lambda receives it to show snackbar messages.
            if (objU == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                objU = new SnackbarHostState();
                cVarG.updateRememberedValue(objU);
            }
            SnackbarHostState snackbarHostState = (SnackbarHostState) objU;
            // The content lambda is remembered under a fixed key and captures the host state,
            // actions and screen state.
            com.zenbetor.vicare.design.compose.ui.progress.FullScreenProgressKt.FullScreenProgress(screenState.loading, null, 0L, 0L, (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-2060840564, true, new ComposeScreenLambda(snackbarHostState, editPhoneNumberActions, screenState), cVarG, 54), cVarG, 196608, 30);
        } else {
            cVarG.skipToGroupEnd();
        }
        ScopeUpdateScope gVarW = cVarG.endRestartGroup();
        if (gVarW != null) {
            // The registered lambda re-enters this function with the same state, actions and flags
            // when this scope alone must recompose.
            gVarW.updateScope(new ComposableScreenLambda(screenState, i, 3, editPhoneNumberActions));
        }
    }

    public static final void EditPhoneNumberScreen(EditPhoneNumber.ScreenState screenState, EditPhoneNumber.EditPhoneNumberActions editPhoneNumberActions, androidx.compose.ui.Modifier dVar, androidx.compose.runtime.Composer aVar, int i) {
        screenState.getClass();
        editPhoneNumberActions.getClass();
        androidx.compose.runtime.Composer cVarG = aVar.startRestartGroup(704181793);
        int iI;
        if ((i & 6) == 0) {
            iI = (cVarG.changed(screenState) ? 4 : 2) | i;
        } else {
            iI = i;
        }
        // Caller-supplied bits win: the state and actions are checked for change only when bits 6
        // or 0x30 of i are clear, and 0x180 is always set. With i of 0 and nothing changed, this
        // gives 2, 16 and 384, which is 402; masked with 0x93 that is 146, so skipping is allowed.
        int changedFlags = ((i & 0x30) == 0 ? iI | (cVarG.changed(editPhoneNumberActions) ? 32 : 16) : iI) | 0x180;
        if (cVarG.shouldExecute((changedFlags & 0x93) != 146, changedFlags & 1)) {
            // Reports the screen to analytics under a fixed screen name and class name.
            ComposeAnalyticsKt.trackScreen("contractor_edit_phone_number", "EditPhoneNumberScreen", cVarG, 54);
            AppThemeKt.ThemedContent((ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-38807402, true, new ScreenContentLambda47(screenState, editPhoneNumberActions), cVarG, 54), cVarG, 6);
            dVar = androidx.compose.ui.Modifier.Companion;
        } else {
            cVarG.skipToGroupEnd();
        }
        androidx.compose.ui.Modifier dVar2 = dVar;
        ScopeUpdateScope gVarW = cVarG.endRestartGroup();
        if (gVarW != null) {
            // The restart lambda carries the state, actions, modifier and original flags so the
            // runtime can re-invoke this function with them.
            gVarW.updateScope(new ComposableLambdaWrapper(screenState, editPhoneNumberActions, dVar2, i, 6));
        }
    }
}
