package unnamed

import androidx.compose.runtime.Composer
import com.zenbetor.vicare.screen.settings.subscreen.devicesaddition.screen.SelectDevice
import com.zenbetor.vicare.screen.settings.subscreen.devicesaddition.screen.SelectDeviceFragment

/**
 * Restart lambda of SelectDeviceFragment.ScreenContent: re-runs it on the same fragment with the
 * state and actions it was composed with and the caller's original flags; the constant its caller
 * passes as kind is kept as given.
 */
class FragmentContentRestart(
    private val fragment: SelectDeviceFragment,
    private val state: SelectDevice.ViewState,
    private val actions: SelectDevice.ViewActions,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        fragment.ScreenContent(state, actions, composer, AppUtils2.updateChangedFlags(changed or 1))
    }
}
