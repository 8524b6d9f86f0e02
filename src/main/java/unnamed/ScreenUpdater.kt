/*
 * Serves as one `InstallationModel` callback that updates one of five kinds of target, chosen by
 * `kind`. Each branch casts `target` and `model` to the types that kind expects, so a mismatched
 * pairing fails with `ClassCastException`. Kind 0 writes an autarky percentage into a tile. Kind 1
 * rebuilds a presenter's list of remote-control circuits. Kind 2 refreshes a DHW level, and kind 3
 * may complete a filter-change step. Any other value pushes an update signal to a Zigbee device
 * presenter.
 */
package unnamed

import android.content.Context
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.instructions.filterchange.third.FilterChangeThirdStepViewState
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.remotecontrol.ChooseRemoteControlCircuitScreen
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.remotecontrol.list.CircuitRemoteControllerItem
import com.zenbetor.vicare.screen.settings.subscreen.zigbee.ZigbeeDevicePresenter
import com.zenbetor.vicare.util.formatter.value.number.NumberRounder
import com.zenbetor.viconnect.logic.installation.value.mode.VentilationOperatingMode
import com.zenbetor.viconnect.logic.installation.value.zigbee.RemoteControllerBusType
import com.zenbetor.viconnect.logic.installation.model.InstallationModel

class ScreenUpdater(@JvmField val target: Any, @JvmField val kind: Int) :
        InstallationModelCallback {

    override fun onResult(model: InstallationModel?) {
        when (kind) {
            0 -> {
                val tile = target as AutarkyTile
                val dataToRender = model as SensorValueSource
                // A missing current value is shown as 0, with "%" appended after rounding.
                val autarkyValue = dataToRender.getCurrentValue() ?: 0f
                val autarkyText = NumberRounder.roundToString(autarkyValue) + "%"
                // Both the text and the description are skipped while the tile has no view.
                tile.view?.setValueText(autarkyText)
                tile.view?.setContentDescription(
                        ResourceUtils.getStringSafely(
                                tile.resources, R.string.tile_autarky_description, autarkyText
                        )
                )
            }
            1 -> {
                val presenter = target as ChooseRemoteControlCircuitPresenter
                val gatewayDevice = model as InstallationDevice
                // Selections are cleared first; the loop further down re-reports each earlier
                // checked state that differs through `onItemSelected`.
                presenter.selectedCircuits = mutableMapOf()

                val measurements = gatewayDevice.measurements
                var foundCircuits = measurements.map { circuit ->
                    val targetCircuitUuid = presenter.circuitKey
                    val circuitZone = circuit.index
                    val circuitNaming = presenter.contextProvider
                    val context = circuitNaming.context as Context
                    val naming = circuitNaming.source as CircuitNamesSource
                    val circuitName = naming.formatName(circuit.index, circuit.weekProgram.name)
                    val remoteControllerFeatureWrapper = circuit.sensorSetting
                    val busType = remoteControllerFeatureWrapper.busType
                    val selectedControllerDeviceName = remoteControllerFeatureWrapper.displayName

                    // A circuit gets no message when it has no bus type or has Zigbee with no
                    // device name. Zigbee with a name gives an "already assigned" message, using
                    // the current-device wording when that name equals `circuitKey`. Any other bus
                    // type gives the different-bus message.
                    val errorMessage = if (busType != null) when (busType) {
                        RemoteControllerBusType.Zigbee -> {
                            if (selectedControllerDeviceName != null) {
                                val assignedController = presenter.getGatewayModel()?.featureSet?.findDevice(selectedControllerDeviceName)
                                // The serial is an empty string when the named device is not found
                                // in the gateway feature set.
                                val selectedControllerDeviceSerial = if (assignedController != null) presenter.deviceLabels.deviceDisplayName(assignedController) else ""
                                if (selectedControllerDeviceName == targetCircuitUuid) ResourceStrings.format(context, R.string.circuit_remote_controller_already_assigned, ResourceStrings.format(context, R.string.circuit_remote_controller_current_device_serial, selectedControllerDeviceSerial)) else ResourceStrings.format(context, R.string.circuit_remote_controller_already_assigned, selectedControllerDeviceSerial)
                            } else null
                        }
                        else -> context.getString(R.string.circuit_remote_controller_different_bustype)
                    } else null
                    // An item is pre-checked when its controller name equals `circuitKey`; the
                    // last argument is true for Zigbee or no bus type and false for any other bus.
                    CircuitRemoteControllerItem(circuitZone, circuitName, errorMessage, remoteControllerFeatureWrapper.displayName, remoteControllerFeatureWrapper.displayName == targetCircuitUuid, remoteControllerFeatureWrapper.busType?.let { selectedBus ->
                        when (selectedBus) {
                            RemoteControllerBusType.Zigbee -> true
                            else -> false
                        }
                    } ?: true)
                }

                // With exactly one enabled item, every disabled item is dropped: three circuits
                // with one enabled leave a one-item list.
                if (foundCircuits.count { it.isEnabled } == 1) foundCircuits = foundCircuits.filter { it.isEnabled }

                foundCircuits.forEach {
                    // Items are matched to the previous view state by `circuitIndex`, so a user's
                    // earlier check survives a reload; unmatched items keep their computed state.
                    val currentItemState = presenter.viewState.circuitItems.find { previous -> it.circuitIndex == previous.circuitIndex }
                    if (currentItemState != null) {
                        if (it.isChecked != currentItemState.isChecked) presenter.onItemSelected(it.remoteControllerId, it.circuitIndex, currentItemState.isChecked)
                        it.isChecked = currentItemState.isChecked
                    }
                }

                // The view state is replaced before `showItems`, and `updateSaveEnabled` runs last
                // on the new items. The list shown starts with the no-controller entry, followed
                // by the circuits.
                val newViewState = ChooseRemoteControlCircuitScreen.ViewState(0, 0)
                newViewState.circuitItems = foundCircuits
                presenter.viewState = newViewState
                presenter.view.showItems(listOf(NoRemoteControllerItemFactory.instance) + foundCircuits)
                presenter.updateSaveEnabled()
            }
            2 -> {
                val featureModel = target as DhwFeatureModel
                val dhwData = model as CommandHandle
                featureModel.updateLevel()
            }
            3 -> {
                val viewModel = target as FilterChangeViewModel
                val operatingMode = model as OperatingModeSource
                // Completes the step only when the mode has left `filterChange` and the view is
                // neither confirming nor deactivating filter-change mode.
                if (operatingMode.getMode() != VentilationOperatingMode.filterChange && !(viewModel.getViewState() as FilterChangeThirdStepViewState).isConfirmingFilterChange && !(viewModel.getViewState() as FilterChangeThirdStepViewState).isDeactivatingFilterChangeMode) viewModel.stepCompletion.complete()
            }
            else -> {
                val presenter = target as ZigbeeDevicePresenter
                val newModel = model as PairedDevice
                // The model is only cast to `PairedDevice`; the presenter just receives `true` on
                // its update subject.
                presenter.updateSubject.onNext(true)
            }
        }
    }
}
