/*
 * Provides two screen entry points. TechnicalDocumentationScreen lays out a scaffold with a
 * toolbar slot and a body slot, both built from the given state and actions.
 * TrackedTechnicalDocumentationScreen records a screen-tracking call and wraps its content in the
 * app theme. Both open a restart group and register a restart lambda, so the runtime can run them
 * again later with the same arguments.
 */
package com.zenbetor.vicare.screen.helpcenter.technicaldocumentation;

import com.zenbetor.vicare.util.compose.ComposeAnalyticsKt;

import unnamed.AppThemeKt;
import unnamed.ComposeLambdaSwitch;
import unnamed.ComposeScreenLambda5;
import unnamed.ComposeJavaInterop;
import unnamed.ScreenContentLambda18;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class TechnicalDocumentationScreenKt {
    public static final void TechnicalDocumentationScreen(TechnicalDocumentation.ScreenState state,
            TechnicalDocumentation.TechnicalDocumentationActions actions, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(-1979503707);
        // All three inputs are checked unconditionally. State gives 4 or 2, actions gives 32 or
        // 16, and the default modifier gives 256 or 128, merged with the caller's bits.
        int dirty = (restartComposer.changed(state) ? 4 : 2) | changed | (restartComposer.changed(actions) ? 32 : 16) | (restartComposer.changed(androidx.compose.ui.Modifier.Companion) ? 256 : 128);
        // The screen is skipped only when the masked bits equal 146 (2 | 16 | 128), meaning every
        // input is unchanged and the force bit is clear.
        if (restartComposer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // Only the toolbar and content slots are filled, each with a remembered lambda under
            // its own fixed key; the other scaffold slots are left null or at their defaults.
            ComposeJavaInterop.scaffold(null, ComposableLambdaKt.rememberComposableLambda(-1424586655, true, new ToolbarContent(actions), restartComposer, 54), null, null, null, 0, 0L, 0L, null,
                    ComposableLambdaKt.rememberComposableLambda(-1897049162, true, new TechnicalDocumentationBody(state, actions), restartComposer, 54), restartComposer, 805306416, 509);
        } else {
            restartComposer.skipToGroupEnd();
        }
        // A scope comes back only when a recomposition can target this group. The restart lambda
        // then calls the screen again with the same state, actions and original flags.
        androidx.compose.runtime.ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeLambdaSwitch(state, changed, 13, actions));
        }
    }

    public static final void TrackedTechnicalDocumentationScreen(TechnicalDocumentation.ScreenState state,
            TechnicalDocumentation.TechnicalDocumentationActions actions, androidx.compose.ui.Modifier modifier,
            androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(-1839802980);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Actions takes the second slot: 32 when changed, 16 when unchanged, and only if the
        // caller had not set it.
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(actions) ? 32 : 16;
        }
        // The modifier is always treated as defaulted.
        int dirtyWithModifier = dirty | 384;
        if (restartComposer.shouldExecute((dirtyWithModifier & 147) != 146, dirtyWithModifier & 1)) {
            // The tracking call runs on every execution, before the themed content is composed.
            ComposeAnalyticsKt.trackScreen("technical_documentation", "TechnicalDocumentationScreen", restartComposer, 54);
            AppThemeKt.ThemedContent((ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(897335751, true, new ScreenContentLambda18(state, actions), restartComposer, 54), restartComposer, 6);
            // After an execution the restart lambda receives Modifier.Companion; on the skipped
            // path it keeps the caller's modifier.
            modifier = androidx.compose.ui.Modifier.Companion;
        } else {
            restartComposer.skipToGroupEnd();
        }
        androidx.compose.ui.Modifier usedModifier = modifier;
        androidx.compose.runtime.ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeScreenLambda5(state, actions, usedModifier, changed, 12));
        }
    }
}
