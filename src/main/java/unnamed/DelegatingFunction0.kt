/*
 * A zero-argument function that picks one of two fixed calls by kind and casts target to the type
 * that call needs before making it.
 */
package unnamed

import com.zenbetor.vicare.screen.dashboard.tile.view.TileContent
import com.zenbetor.vicare.screen.settings.subscreen.device.vehiclechargingstation.smartcharging.chargingtimewindow.VCSChargingTimeWindow
import com.zenbetor.vicare.view.integervalueview.IntegerValueWidget

class DelegatingFunction0(private val target: Any, private val kind: Int): Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            // Kind 0 takes this branch and any other value takes the next one; a target of the
            // wrong type throws ClassCastException.
            0 -> ((target as TileContent.VentilationContent).binding.integerView as IntegerValueWidget).getTransitionViews()
            else -> (target as VCSChargingTimeWindow.ViewEvents).onSaveClicked()
        }
    }
}
