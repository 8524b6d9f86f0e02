/*
 * Routes one result callback to one of four screen objects, chosen by the integer kind fixed at
 * construction. Each branch casts the stored target and the incoming value to the types it
 * expects, so a kind that does not match its target or value throws ClassCastException. Kind 0
 * updates a battery view state. Kind 1 may navigate onward. Kind 2 re-renders solar history. Any
 * other kind pushes true into a Zigbee presenter subject.
 */
package unnamed

import com.zenbetor.mvi.StateViewModel
import com.zenbetor.vicare.screen.settings.subscreen.device.battery.module.BatteryModule
import com.zenbetor.vicare.screen.instructions.filterchange.first.FilterChangeFirstStepViewState
import com.zenbetor.viconnect.logic.installation.value.mode.VentilationOperatingMode

class ActionDispatcher2(
    val target: Any,
    val kind: Int,
) : InstallationModelCallback<Any> {
    override fun onResult(value: TreeNode3<*>) {
        when (kind) {
            0 -> {
                val model = target as BatteryModulePresenter
                val reading = value as ValueReading
                model.updateViewState(ResultHandler4(2, reading, model) as (BatteryModule.ViewState) -> BatteryModule.ViewState)
            }
            1 -> {
                val viewModel = target as FilterChangeFirstStepViewModel
                val operatingModeSource = value as OperatingModeSource
                // Navigation happens only when the reported mode is filterChange; any other mode
                // leaves the screen where it is.
                if (operatingModeSource.operatingMode == VentilationOperatingMode.filterChange) {
                    val state = viewModel.viewState as FilterChangeFirstStepViewState
                    val device = state.ventilationDeviceType
                    viewModel.navigator.openFilterChangeSecondStep(device)
                }
            }
            2 -> {
                val history = target as SolarProductionHistory
                val valueHistory = value as ValueHistory
                val currentViewState = history.viewState
                // The frame is read from the current view state, so the new history is drawn for
                // the frame already selected.
                history.renderFrame(valueHistory, currentViewState.selectedFrame)
            }
            else -> {
                val presenter = target as com.zenbetor.vicare.screen.settings.subscreen.zigbee.ZigbeeDevicePresenter
                presenter.updateSubject.onNext(true)
            }
        }
    }
}
