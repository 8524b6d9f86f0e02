package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.zenbetor.vicare.screen.settings.subscreen.devicesaddition.screen.ComponentList
import com.zenbetor.vicare.screen.settings.subscreen.devicesaddition.screen.list.AddComponentSystemType

/**
 * Restart lambda of SelectDeviceScreenKt.ComponentList: re-runs it with the list, selection action
 * and modifier it was composed with and the caller's original flags; the constant its caller passes
 * as kind is kept as given.
 */
class ComponentListRestart(
    private val list: List<AddComponentSystemType>,
    private val onSelect: (AddComponentSystemType) -> Unit,
    private val modifier: Modifier,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        ComponentList(AppUtils2.updateChangedFlags(changed or 1), composer, modifier, list, onSelect)
    }
}
