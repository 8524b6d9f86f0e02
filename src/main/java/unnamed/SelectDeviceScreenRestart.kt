package unnamed

import androidx.compose.runtime.Composer
import com.zenbetor.vicare.screen.settings.subscreen.devicesaddition.screen.SelectDevice
import com.zenbetor.vicare.screen.settings.subscreen.devicesaddition.screen.SelectDeviceScreen

/**
 * Restart lambda of SelectDeviceScreenKt.SelectDeviceScreen: re-runs it with the state and actions
 * it was composed with and the caller's original flags; the constant its caller passes as kind is
 * kept as given.
 */
class SelectDeviceScreenRestart(
    private val state: SelectDevice.ViewState,
    private val changed: Int,
    private val kind: Int,
    private val actions: SelectDevice.ViewActions,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        SelectDeviceScreen(state, actions, composer, AppUtils2.updateChangedFlags(changed or 1))
    }
}
