/*
 * Two hand-written composables for the rooms-with-control-mode screen. ControlModeScreen records
 * an analytics screen view and wraps RoomsWithControlModeScreenContent in the app theme.
 * ControlModeScaffold builds a scaffold from a toolbar, a snackbar host and a body, all sharing
 * one remembered SnackbarHostState. Each function opens a restart group, works out per-parameter
 * change bits and skips its body when nothing changed. On closing the group, each registers a
 * lambda built from its original arguments as the restart callback.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.controlmode.RoomsWithControlMode;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.controlmode.RoomsWithControlModeBody;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.controlmode.RoomsWithControlModeScreenContent;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.controlmode.RoomsWithControlModeToolbar;
import com.zenbetor.vicare.util.compose.ComposeAnalyticsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ControlModeScreens {
   public static final void ControlModeScaffold(RoomsWithControlMode.ScreenState state, RoomsControlState controlState, androidx.compose.runtime.Composer composer, int changed) {
      state.getClass();
      controlState.getClass();
      androidx.compose.runtime.Composer group = composer.startRestartGroup(-361338451);
      // Each parameter has a three-bit slot. For state, 4 marks changed and 2 unchanged;
      // controlState uses 32/16 and the fixed modifier uses 256/128.
      int dirty = (group.changed(state) ? 4 : 2) | changed | (group.changed(controlState) ? 32 : 16);
      androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
      int flags = dirty | (group.changed(modifier) ? 256 : 128);

      // The mask keeps bit 0 and the unchanged bit of each slot. With all three unchanged and
      // changed 0, flags is 2|16|128 = 146, so the body may be skipped; a changed state gives 148,
      // which masks to 144, so the body runs.
      if (group.shouldExecute((flags & 0x93) != 146, flags & 1)) {
         Object remembered = group.rememberedValue();
         // Creates the host state only once and stores it in the composition, so later
         // recompositions get the same instance.
         if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            remembered = new androidx.compose.material3.SnackbarHostState();
            group.updateRememberedValue(remembered);
         }

         androidx.compose.material3.SnackbarHostState hostState = (androidx.compose.material3.SnackbarHostState)remembered;
         long background = ((ThemeColors3)group.consume(AppThemeKt.colorSchemeLocal)).getBackground();
         // flags >> 6 & 0xe moves the modifier's slot bits down into the first parameter slot of
         // the scaffold call.
         ComposeJavaInterop.scaffold(modifier,
               ComposableLambdaKt.rememberComposableLambda(94031209, true, new RoomsWithControlModeToolbar(controlState), group, 54),
               null, ComposableLambdaKt.rememberComposableLambda(-1979989593, true, new MultiLambda(hostState, 8), group, 54), null, 0, background, 0L, null,
               ComposableLambdaKt.rememberComposableLambda(1309450238, true, new RoomsWithControlModeBody(state, controlState, hostState), group, 54),
               group, flags >> 6 & 0xe | 0x30000c30, 436);
      } else {
         group.skipToGroupEnd();
      }

      androidx.compose.runtime.ScopeUpdateScope scope = group.endRestartGroup();
      if (scope != null) {
         // Registered only when the runtime returns a scope. The lambda captures the caller's
         // original changed value, not the computed flags.
         scope.updateScope(new ScreenLambda4(state, changed, 5, controlState));
      }
   }

   public static final void ControlModeScreen(RoomsWithControlMode.ScreenState state, RoomsControlState controlState, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
      state.getClass();
      controlState.getClass();
      androidx.compose.runtime.Composer group = composer.startRestartGroup(109301626);
      int dirty;
      // The composer is asked only when the caller left this parameter's bits at 0; otherwise the
      // caller's bits are used as given.
      if ((changed & 6) == 0) {
         dirty = (group.changed(state) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      // The modifier slot is set to 0x180 without checking the modifier. Its 128 bit matches the
      // unchanged pattern in 146, so the modifier never forces the body to run.
      int flags = ((changed & 0x30) == 0 ? dirty | (group.changed(controlState) ? 32 : 16) : dirty) | 0x180;

      if (group.shouldExecute((flags & 0x93) != 146, flags & 1)) {
         ComposeAnalyticsKt.trackScreen("rooms_with_control_mode", "SelectControlModeScreen", group, 54);
         AppThemeKt.ThemedContent((ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(1838617701, true, new RoomsWithControlModeScreenContent(controlState, state), group, 54), group, 6);
         // In this branch the passed modifier is replaced by androidx.compose.ui.Modifier.Companion. When this
         // branch is skipped, the caller's modifier is kept for the restart lambda.
         modifier = androidx.compose.ui.Modifier.Companion;
      } else {
         group.skipToGroupEnd();
      }

      androidx.compose.ui.Modifier usedModifier = modifier;
      androidx.compose.runtime.ScopeUpdateScope scope = group.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ScreenComposableLambda2(state, controlState, usedModifier, changed, 6));
      }
   }
}
