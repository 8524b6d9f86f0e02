package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.controlmode.RoomsWithControlMode

/**
 * The rooms-with-control-mode screen for Kotlin callers; the body is ControlModeScreens.ControlModeScreen.
 * A null modifier stands for Modifier.
 */
@Composable
internal fun ControlModeScreen(state: RoomsWithControlMode.ScreenState, controlState: RoomsControlState, modifier: Modifier?) {
    ControlModeScreens.ControlModeScreen(state, controlState, modifier ?: Modifier, currentComposer, 0)
}
