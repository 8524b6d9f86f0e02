/*
 * Holds two composable entry points for the manual-input step. ManualInputScreen records a
 * screen-view analytics event and wraps the screen's content lambda in ThemedContent.
 * ManualInputContent builds a scaffold whose top bar is ManualInputTopBar and whose body is
 * ManualInputBody, with the theme's background as its colour. Top bar and body receive the same
 * listener. Each function opens a restart group and, when given a scope, registers a lambda that
 * re-enters it with the same arguments.
 */
package com.zenbetor.vicare.screen.vitotrolfirmware.manualinput;

import androidx.compose.runtime.ScopeUpdateScope;
import com.zenbetor.vicare.util.compose.ComposeAnalyticsKt;

import unnamed.AppThemeKt;
import unnamed.ContentRestartLambda;
import unnamed.ComposeJavaInterop;
import unnamed.ScreenContentLambda35;
import unnamed.ScreenRestartLambda;
import unnamed.ThemeColors;
import unnamed.ThemeColors3;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ManualInputScreenKt {
    public static final void ManualInputContent(ManualInput.ScreenState state, ManualInput.Listener actions, androidx.compose.runtime.Composer composer, int changed) {
        state.getClass();
        actions.getClass();
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(561190716);
        // State bits are 4/2 and actions bits 32/16; both comparisons run regardless of the
        // caller's flags.
        int dirty = (restartComposer.changed(state) ? 4 : 2) | changed | (restartComposer.changed(actions) ? 32 : 16);
        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
        // The modifier slot is compared even though it is always Modifier.Companion; its bits are
        // forwarded to the scaffold below.
        int dirtyAll = dirty | (restartComposer.changed(modifierCompanion) ? 256 : 128);
        // Skips when the masked bits equal 146 (all three slots unchanged) and bit 1 does not
        // force a run.
        if (restartComposer.shouldExecute((dirtyAll & 0x93) != 146, dirtyAll & 1)) {
            long background = ((ThemeColors3) restartComposer.consume(AppThemeKt.colorSchemeLocal)).background();
            // dirtyAll >> 6 & 0xe moves the modifier bits into the scaffold's first slot: 256 >> 6
            // = 4 (changed), 128 >> 6 = 2 (unchanged). The top-bar and body lambdas are remembered
            // under fixed keys.
            ComposeJavaInterop.scaffold(modifierCompanion, ComposableLambdaKt.rememberComposableLambda(-790863872, true, new ManualInputTopBar(actions), restartComposer, 54), null, null, null, 0, background, 0L, null,
                    ComposableLambdaKt.rememberComposableLambda(209341899, true, new ManualInputBody(state, actions), restartComposer, 54), restartComposer, dirtyAll >> 6 & 0xe | 0x30000030, 444);
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentRestartLambda(state, changed, 6, actions));
        }
    }

    public static final void ManualInputScreen(ManualInput.ScreenState state, ManualInput.Listener actions, androidx.compose.ui.Modifier modifier,
            androidx.compose.runtime.Composer composer, int changed) {
        state.getClass();
        actions.getClass();
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(-771217923);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // 0x180 is always ORed in, so the modifier never counts as changed; unchanged state and
        // actions give 2 | 16 | 0x180, which masks to 146, so the group is skipped.
        int dirtyAll = ((changed & 0x30) == 0 ? dirty | (restartComposer.changed(actions) ? 32 : 16) : dirty) | 0x180;
        if (restartComposer.shouldExecute((dirtyAll & 0x93) != 146, dirtyAll & 1)) {
            ComposeAnalyticsKt.trackScreen("software_update_vt300e_manual_input", "ManualInputScreen", restartComposer, 54);
            AppThemeKt.ThemedContent((ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1511608142, true, new ScreenContentLambda35(state, actions), restartComposer, 54), restartComposer, 6);
            // Once the body has run, the restart lambda receives Modifier.Companion; on the skip
            // path it gets the modifier that was passed in.
            modifier = androidx.compose.ui.Modifier.Companion;
        } else {
            restartComposer.skipToGroupEnd();
        }
        androidx.compose.ui.Modifier finalModifier = modifier;
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenRestartLambda(state, actions, finalModifier, changed, 11));
        }
    }
}
