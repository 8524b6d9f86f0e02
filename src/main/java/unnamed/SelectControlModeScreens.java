/*
 * Compose screen for choosing a room control mode. SelectControlModeScreen tracks the screen for
 * analytics and wraps the content built by SelectControlModeContentBuilder in the app theme.
 * SelectModeContent shows a full-screen progress overlay, driven by the state's showProgress flag,
 * around content that receives the view, the state and a remembered SnackbarHostState. Both
 * functions open a restart group, may skip their body when inputs are unchanged, and register a
 * restart lambda built from their arguments.
 */
package unnamed;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.Modifier;

import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.selectcontrolmode.SelectControlMode;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.selectcontrolmode.SelectControlModeContentBuilder;
import com.zenbetor.vicare.design.compose.ui.progress.FullScreenProgressKt;
import com.zenbetor.vicare.util.compose.ComposeAnalyticsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class SelectControlModeScreens {
    
    public static final void SelectModeContent(SelectControlMode.ScreenState state, RoomControlModeView2 view, Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(1002573901);
        // The caller's bits are kept, but the state, view and Modifier bits are always recomputed.
        // For example, with nothing changed and changed = 0, flags is 2|16|128 = 146, and 146 &
        // 147 = 146, so the body may be skipped. A changed state gives 148 & 147 = 144, which
        // forces execution.
        int flags = (restartComposer.changed(state) ? 4 : 2) | changed | (restartComposer.changed(view) ? 32 : 16)
                | (restartComposer.changed(Modifier.Companion) ? 256 : 128);

        if (!restartComposer.shouldExecute((flags & 147) != 146, flags & 1)) {
            restartComposer.skipToGroupEnd();
        } else {
            Object remembered = restartComposer.rememberedValue();
            // Created only on the first composition at this spot and reused afterwards.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new SnackbarHostState();
                restartComposer.updateRememberedValue(remembered);
            }

            FullScreenProgressKt.FullScreenProgress(state.getShowProgress(), null, 0L, 0L, (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-957620089, true, new ComposeContentLambda19(view, (SnackbarHostState) remembered, state), restartComposer, 54), restartComposer, 196608, 30);
        }

        androidx.compose.runtime.ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenContent2(state, changed, 9, view));
        }
    }

    public static final void SelectControlModeScreen(SelectControlMode.ScreenState state, RoomControlModeView2 view, Modifier modifier, Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(881988110);
        int flags = changed;
        // The state's change is checked here only when the caller left these bits at zero.
        if ((changed & 6) == 0) {
            flags = (restartComposer.changed(state) ? 4 : 2) | changed;
        }

        if ((changed & 48) == 0) {
            flags |= restartComposer.changed(view) ? 32 : 16;
        }

        // The modifier is treated as unchanged without being compared.
        flags |= 384;

        if (!restartComposer.shouldExecute((flags & 147) != 146, flags & 1)) {
            restartComposer.skipToGroupEnd();
        } else {
            ComposeAnalyticsKt.trackScreen("select_room_control_mode", "SelectControlModeScreen", restartComposer, 54);
            AppThemeKt.ThemedContent((ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(1431341251, true, new SelectControlModeContentBuilder(view, state), restartComposer, 54), restartComposer, 6);
            // Once the body has run, the restart lambda receives Modifier.Companion instead of the
            // passed modifier.
            modifier = Modifier.Companion;
        }

        androidx.compose.runtime.ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeScreenLambda8(state, view, modifier, changed));
        }
    }
}
