/*
 * Two Compose functions for picking a room control mode. ControlModePickerScreen records a
 * screen-tracking event and wraps ControlModePickerScreenBody in the app theme. PickerContent lays
 * out a scaffold whose toolbar and content bodies are built from the same RoomControlModeView and
 * screen state. Both open a restart group, skip their body when the change flags show nothing
 * changed, and register a callback so the runtime can rerun them with the same arguments.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.controlmode.editmultiple.picker.ControlModePicker;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.controlmode.editmultiple.picker.ControlModePickerContentBody;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.controlmode.editmultiple.picker.ControlModePickerScreenBody;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.controlmode.editmultiple.picker.ControlModePickerToolbarBody;
import com.zenbetor.vicare.util.compose.ComposeAnalyticsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ControlModePickerScreens {
    public static final void PickerContent(ControlModePicker.ScreenState controlModePicker$ScreenState, RoomControlModeView roomControlModeView, androidx.compose.runtime.Composer composer, int i) {
        controlModePicker$ScreenState.getClass();
        roomControlModeView.getClass();
        androidx.compose.runtime.Composer restarted = composer.startRestartGroup(-1022861766);
        // Change bits per parameter are 4/2 for the screen state, 32/16 for the view and 256/128
        // for the modifier, meaning changed or unchanged. Unlike ControlModePickerScreen, these
        // are ORed into i without checking whether the caller already supplied them.
        int flags = (restarted.changed(controlModePicker$ScreenState) ? 4 : 2) | i | (restarted.changed(roomControlModeView) ? 32 : 16);
        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
        int dirty = flags | (restarted.changed(modifier) ? 256 : 128);
        // 0x93 keeps bit 0 and the low bit of each of the three parameter slots. 146 (2|16|128)
        // means all three are unchanged and no run is forced; that is the only case where the body
        // may be skipped.
        if (restarted.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // The background colour is read from the theme's colour scheme composition local.
            long background = ((ThemeColors3) restarted.consume(AppThemeKt.colorSchemeLocal)).getBackground();
            // dirty >> 6 & 0xe moves the modifier's 128/256 bits down to 2/4, the slot of
            // scaffold's first parameter. The toolbar and content lambdas are remembered under
            // fixed keys so they are kept across recompositions.
            ComposeJavaInterop.scaffold(modifier,
                    ComposableLambdaKt.rememberComposableLambda(-904279306, true, new ControlModePickerToolbarBody(roomControlModeView), restarted, 54),
                    null, null, null, 0, background, 0L, null,
                    ComposableLambdaKt.rememberComposableLambda(-1331297717, true, new ControlModePickerContentBody(roomControlModeView, controlModePicker$ScreenState), restarted, 54),
                    restarted, dirty >> 6 & 0xe | 0x30000030, 444);
        } else {
            restarted.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = restarted.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RecomposeCallback(controlModePicker$ScreenState, i, 1, roomControlModeView));
        }
    }

    public static final void ControlModePickerScreen(ControlModePicker.ScreenState controlModePicker$ScreenState, RoomControlModeView roomControlModeView, androidx.compose.ui.Modifier dVar, androidx.compose.runtime.Composer composer, int i) {
        controlModePicker$ScreenState.getClass();
        roomControlModeView.getClass();
        androidx.compose.runtime.Composer restarted = composer.startRestartGroup(-1574651056);
        int i2;
        // Change bits are computed only for slots the caller left at zero.
        if ((i & 6) == 0) {
            i2 = (restarted.changed(controlModePicker$ScreenState) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // 0x180 sets both bits of the modifier slot whatever the argument is.
        int i3 = ((i & 0x30) == 0 ? i2 | (restarted.changed(roomControlModeView) ? 32 : 16) : i2) | 0x180;
        if (restarted.shouldExecute((i3 & 0x93) != 146, i3 & 1)) {
            ComposeAnalyticsKt.trackScreen("control_mode_picker", "ControlModePickerScreen", restarted, 54);
            AppThemeKt.ThemedContent((ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(1889241339, true, new ControlModePickerScreenBody(roomControlModeView, controlModePicker$ScreenState), restarted, 54), restarted, 6);
            // After the body runs, the modifier handed to the restart callback is
            // Modifier.Companion; when the body is skipped, the caller's modifier is kept.
            dVar = androidx.compose.ui.Modifier.Companion;
        } else {
            restarted.skipToGroupEnd();
        }
        androidx.compose.ui.Modifier dVar2 = dVar;
        androidx.compose.runtime.ScopeUpdateScope scope = restarted.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RecomposeCallbackWithModifier(controlModePicker$ScreenState, roomControlModeView, dVar2, i, 3));
        }
    }
}
