package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.zenbetor.vicare.screen.settings.subscreen.devicesaddition.screen.SystemTypeItem
import com.zenbetor.vicare.screen.settings.subscreen.devicesaddition.screen.list.AddComponentSystemType

/**
 * Restart lambda of SelectDeviceScreenKt.SystemTypeItem: re-runs it with the type, click action and
 * modifier it was composed with and the caller's original flags; the constant its caller passes as
 * kind is kept as given.
 */
class SystemTypeItemRestart(
    private val changed: Int,
    private val kind: Int,
    private val modifier: Modifier,
    private val type: AddComponentSystemType,
    private val onClick: () -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        SystemTypeItem(type, onClick, modifier, composer, AppUtils2.updateChangedFlags(changed or 1))
    }
}
