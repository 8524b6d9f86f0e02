/*
 * Callback that, once an installation model arrives, combines it with a payload captured at
 * construction and feeds both to one of four presenters chosen by an integer mode. Modes 0 to 2
 * update a heating-curve, battery-cascade or thermal-cockpit presenter. Every other mode fills the
 * display-orientation screen.
 */
package unnamed

import com.zenbetor.vicare.screen.energy.battery.cascade.BatteryCascadePresenter
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus
import com.zenbetor.viconnect.logic.installation.value.mode.DisplayOrientationMode
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.model.PhotovoltaicModel
import com.zenbetor.viconnect.logic.installation.value.Gateway

class DispatchAction2(private val dispatchMode: Int, private val dispatchTarget: Any, private val payload: Any) : InstallationModelCallback<Any> {
    override fun onResult(model: TreeNode3<*>) {
        when(dispatchMode) {
            0 -> {
                val presenter = dispatchTarget as BaseHeatingCurvePresenter<*>
                val value = payload as ClampedFloatValue
                model as ClampedFloatValue
                presenter.updateViewState(value)
            }
            1 -> {
                val presenter = dispatchTarget as BatteryCascadePresenter
                val gateway = payload as Gateway
                val photovoltaicModel = model as PhotovoltaicModel
                // The update is given as a function of the current state, so the gateway and
                // photovoltaic model are merged into whatever state the presenter holds.
                presenter.updateViewState { current -> presenter.updateViewStateFromTypedDeps(gateway, photovoltaicModel, current) }
            }
            2 -> {
                val presenter = dispatchTarget as DeviceThermalCockpitPresenter
                val gatewayModel = payload as GatewayModel
                model as GatewayModelHolder
                presenter.updateList(DeviceThermalCockpitPresenter.toCockpitModel(gatewayModel), DeviceThermalCockpitPresenter.toCascadeModels(gatewayModel))
            }
            else -> (dispatchTarget as DisplayOrientationPresenter).run {
                val resources = resources
                val mode = payload as OperatingModeSource
                val mode1 = model as OperatingModeSource
                // Every mode offered by the model becomes a list item with its resolved label; the
                // initial orientation is then shown separately through showTariffs.
                view.showItems(mode1.modes().map {
                    val orientation = it as DisplayOrientationMode
                    ZigbeeDisplayOrientationItem(DisplayOrientationLabels.labelFor(orientation).resolve(resources), orientation)
                })
                val initialOrientation = viewState.initialOrientation
                view.showTariffs(ZigbeeDisplayOrientationItem(DisplayOrientationLabels.labelFor(initialOrientation).resolve(resources), initialOrientation))
                val mode2 = mode1.currentMode() as DisplayOrientationMode
                orientationMode = mode2
                // The action is enabled only when the current mode differs from the initial
                // orientation and the payload reports the command as executable. If the device is
                // still in its initial orientation, the view stays disabled whatever the command
                // status.
                view.setEnabled(viewState.initialOrientation.let { mode2 != it } && mode.supports(CommandStatus.IsExecutable))
            }
        }
    }
}
