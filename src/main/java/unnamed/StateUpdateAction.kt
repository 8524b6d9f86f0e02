/*
 * Sends one installation-model result to a screen handler chosen by kind. Kind 0 closes device
 * settings, 1 updates geofencing, 2 refreshes a heating-zone tile, 3 sets overload protection, 4
 * sets the fuel-cell mode, 5 stores a tariff schedule, and any other value fills in battery
 * capacity. Both target and root are cast without checks, so a wrong pairing throws
 * ClassCastException. Several branches emit the next view state inside a lock on the target.
 */
package unnamed

import com.zenbetor.vicare.screen.settings.filters.device.DeviceSettingsTabViewModel
import com.zenbetor.vicare.screen.settings.subscreen.device.vehiclechargingstation.smartcharging.batterycapacity.VCSBatteryCapacity
import com.zenbetor.vicare.screen.settings.subscreen.energymanagement.overloadprotection.OverloadProtection
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.status.GeofencingStatusViewModel
import com.zenbetor.viconnect.logic.installation.value.Unit
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus
import com.zenbetor.viconnect.logic.installation.value.geofencing.GeofencingStatus
import com.zenbetor.viconnect.logic.installation.value.mode.FuelCellOperatingMode
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.subscribeBy
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.NumberFeature

class StateUpdateAction(private val target: Any, private val kind: Int) :
    InstallationModelCallback<Any> {

    override fun onResult(root: TreeNode3<*>) {
        when (kind) {
            0 -> (target as DeviceSettingsTabViewModel).run {
                // A root of any other type throws here before the close relay fires.
                root as DeviceSettingsNode
                closeRelay.accept(kotlin.Unit)
            }

            1 -> (target as GeofencingStatusViewModel).run {
                root as GeofencingState
                // Without a status there is nothing to show, so the screen goes back instead of
                // rendering.
                if (root.status == null) {
                    navigator.navigateBack()
                } else {
                    setContent {
                        // A result has arrived, so the in-progress flag is cleared in the rendered
                        // state.
                        CaseRunner(root.toViewState(model).copy(updateInProgress = false))
                    }
                    // Status and location are fetched together, the home is then updated silently,
                    // and the zipped node is emitted only after that update completes. Any failure
                    // in the chain reports SynchronizationError.
                    disposables.add(
                        Singles.zip(
                            geofencingRepository.fetchStatus(),
                            geofencingRepository.fetchLocation()
                        ) { status, location ->
                            StatusNode(status, location)
                        }.flatMap { statusNode -> geofencingRepository.silentUpdateHome().andThen(Single.just(statusNode)) }.subscribeBy(
                            { viewAction(SynchronizationError) },
                            {
                                // The status comes from root, and only the location is taken from
                                // the fetch.
                                viewAction(UpdateStatus(StatusNode(root.status, it.location)))
                            })
                    )
                    // The lock keeps the read of viewState and the emit as one step. The new flag
                    // is true only when the status is Away.
                    synchronized(this) {
                        stateProcessor.let {
                            val state = viewState
                            it.onNext(state.copy(root.status == GeofencingStatus.Away))
                        }
                    }
                }
            }

            2 -> (target as HeatingZoneTilePresenter).run {
                refresh(root as HeatingZone2)
            }

            3 -> (target as OverloadProtectionPresenter).run {
                val commandInfo = root as CommandInfo
                val status = commandInfo.statusFlag?.let { stateHolder.getOnOffString(it) }
                // If there is no time window, time stays null. Otherwise the value and unit are
                // joined with no space between them.
                val timeWindowValue = commandInfo.timeWindow?.value
                // The unit falls back to ampere when the feature reports none
                val time = timeWindowValue?.let {
                    "${it.value}${it.unit ?: Unit.Ampere}"
                }
                synchronized(this) {
                    stateProcessor.onNext(OverloadProtection.ViewState(status, time))
                }
            }

            4 -> (target as CircuitOperatingModeViewModel).run {
                val heatingZone = root as HeatingZoneNode
                // The mode is null unless the node is mode-selectable and its current mode is a
                // FuelCellOperatingMode.
                val mode = (heatingZone.node as? ModeSelectableFeature)?.currentMode.let {
                    (it as? FuelCellOperatingMode)
                }
                val modes =
                    (heatingZone.node as? ModeSelectableFeature)?.availableModes ?: emptyList()
                // Example: with one available mode, execute is false whatever the node reports.
                // Any null along the chain also gives false.
                val execute = modes.size > 1 && heatingZone.node?.let {
                    (it as? ModeSelectableFeature)?.canExecute(
                        CommandStatus.IsExecutable
                    )
                } ?: false
                // primaryItem changes only for a fuel-cell mode, otherwise the previous item
                // stays, but refreshList runs in both cases.
                mode?.let {
                    primaryItem = FuelCellModeLocator.getModeFactory(it).getLabel(resources).let {
                        FuelCellViewModel(it, execute)
                    }
                }
                refreshList()
            }

            5 -> (target as TariffTimeBasedSummaryPresenter2).run {
                // Only the model's schedule is replaced here, and no view state is emitted.
                model.schedule = (root as ScheduleParams).schedule
            }

            else -> (target as BatteryCapacityPresenter).run {
                val number = root as NumberFeature
                // A missing value or unit logs an error, closes the screen and returns from
                // onResult.
                val unit = number.value?.let { numV ->
                    numV.unit
                } ?: run {
                    logError("Illegal state, feature is incomplete, the unit is null", logger)
                    navigator.close()
                    return
                }
                val constraint = number.getIntConstraints() ?: run {
                    logError("Illegal state, feature is incomplete, the constraints are null", logger)
                    navigator.close()
                    return
                }
                val numValue = number.value?.value
                // Only while the view state is EMPTY is the text taken from the feature, for
                // example 75 becomes "75" and a null value becomes "". After that, the current
                // view state's text is kept.
                val value = when (viewState) {
                    VCSBatteryCapacity.ViewState.EMPTY -> numValue?.toString() ?: ""
                    else -> viewState.batteryCapacity
                }
                // The copy sets batteryCapacity and the unit string after buildState, overriding
                // whatever buildState put there.
                val state = buildState(
                    value,
                    constraint,
                    numValue
                ).copy(
                    batteryCapacity = value, eitBatteryCapacityUnit = unit.toString()
                )
                synchronized(this) {
                    stateProcessor.onNext(state)
                }
            }
        }
    }
}
