package com.zenbetor.vicare.screen.helpcenter.technicaldocumentation;

import com.zenbetor.vicare.util.compose.ComposeAnalyticsKt;

import unnamed.AppThemeKt;
import unnamed.ComposableLambdaFactory;
import unnamed.ComposeLambdaSwitch;
import unnamed.ComposeScreenLambda5;
import unnamed.InsetsScaffoldKt;
import unnamed.ScreenContentLambda18;

public final class TechnicalDocumentationScreenKt {
    /**
     * Lays out the screen in an insets scaffold, with ToolbarContent in the top slot and
     * TechnicalDocumentationBody as the content.
     */
    public static final void TechnicalDocumentationContent(TechnicalDocumentation.ScreenState state,
            TechnicalDocumentation.TechnicalDocumentationActions actions, androidx.compose.runtime.a composer, int changed) {
        androidx.compose.runtime.c restartComposer = composer.g(-1979503707);
        // Unlike the tracked screen, the change bits are always recomputed here rather than taken
        // from changed. That covers state (4/2), actions (32/16) and the default modifier
        // (256/128).
        int dirty = (restartComposer.I(state) ? 4 : 2) | changed | (restartComposer.I(actions) ? 32 : 16) | (restartComposer.I(androidx.compose.ui.d.a.c) ? 256 : 128);
        if (restartComposer.n(dirty & 1, (dirty & 0x93) != 146)) {
            InsetsScaffoldKt.InsetsScaffold(null, ComposableLambdaFactory.remember(-1424586655, new ToolbarContent(actions), restartComposer), null, null, null, 0, 0L, 0L, null,
                    ComposableLambdaFactory.remember(-1897049162, new TechnicalDocumentationBody(state, actions), restartComposer), restartComposer, 805306416, 509);
        } else {
            restartComposer.B();
        }
        // The restart scope re-runs with the original changed bits, not with dirty.
        androidx.compose.runtime.g scope = restartComposer.W();
        if (scope != null) {
            scope.d = new ComposeLambdaSwitch(state, changed, 13, actions);
        }
    }

    /**
     * Records the screen view under "technical_documentation" before drawing the themed content.
     */
    public static final void TrackedTechnicalDocumentationScreen(TechnicalDocumentation.ScreenState state,
            TechnicalDocumentation.TechnicalDocumentationActions actions, androidx.compose.ui.d modifier,
            androidx.compose.runtime.a composer, int changed) {
        androidx.compose.runtime.c restartComposer = composer.g(-1839802980);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (restartComposer.I(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.I(actions) ? 32 : 16;
        }
        // The modifier is always treated as defaulted.
        int dirtyWithModifier = dirty | 384;
        // With state and actions unchanged, 2|16|384 = 402 and 402 & 147 = 146. That is the only
        // value that makes the second argument false.
        if (restartComposer.n(dirtyWithModifier & 1, (dirtyWithModifier & 147) != 146)) {
            ComposeAnalyticsKt.trackScreen("technical_documentation", "TechnicalDocumentationScreen", restartComposer, 54);
            AppThemeKt.ThemedContent(ComposableLambdaFactory.remember(897335751, new ScreenContentLambda18(state, actions), restartComposer), restartComposer, 6);
            // The caller's modifier is replaced by the default after drawing, so the restart
            // lambda receives the default on this path. On the skip path it receives the caller's
            // modifier.
            modifier = androidx.compose.ui.d.a.c;
        } else {
            restartComposer.B();
        }
        androidx.compose.ui.d usedModifier = modifier;
        androidx.compose.runtime.g scope = restartComposer.W();
        if (scope != null) {
            scope.d = new ComposeScreenLambda5(state, actions, usedModifier, changed, 12);
        }
    }
}
