/*
 * Decides what happens after the user picks a device type for smart room control commissioning.
 * onStart loads the available device models from the commissioning manager and hands them to the
 * view as list types. showDeviceModel records the chosen model and then either advances the view
 * or stops with a dialog. The extra checks apply only to a climate sensor on a gateway with
 * heating settings. onTrvConfigured records a thermostat model and a TRV id before the view
 * navigates on.
 */
package com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.selectdevice

import com.zenbetor.common.exceptions.LoggingException
import com.zenbetor.common.rxobserver.SafeSingleObserver
import com.zenbetor.vicare.screen.settings.subscreen.devicesaddition.screen.list.AddComponentSrcType
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.installation.model.RoomModel
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole
import com.zenbetor.viconnect.logic.roomcontrol.SrcCommissioningManager

import io.reactivex.Observable

import unnamed.BasePresenter
import unnamed.InstallationGatewayModel
import unnamed.SrcCommissioningPresenter
import unnamed.SrcCommissioningView

class SelectSmartControlDevicePresenter(
    installationModelManager: InstallationModelManager,
    connectionManager: ConnectionManager,
    view: SrcCommissioningView,
    private val commissioningManager: SrcCommissioningManager,
    private val roomCommissioningManager: SrcCommissioningManager
) : BasePresenter<SrcCommissioningView>(installationModelManager, connectionManager, view),
    SrcCommissioningPresenter {

    override fun getTitle(): String = "src_commissioning_select_device"

    override fun showDeviceModel(deviceModel: SrcCommissioningManager.DeviceModel) {
        // Resolved through safe calls, so an installation that is not an InstallationGatewayModel,
        // or that lacks these parts, yields null and the model is taken without checks.
        val heatingSettings =
            (installationModel as? InstallationGatewayModel)?.thermalPrimary?.heatingSettings

        if (heatingSettings != null && deviceModel == SrcCommissioningManager.DeviceModel.ViCareClimateSensor) {
            (installationModel as? InstallationGatewayModel)?.let { gatewayModel ->
                val gateway = gatewayModel.gatewayInfo
                // A null monovalentFeature means the gateway is judged by its existing devices;
                // otherwise it is judged by the user's rooms.
                with(gatewayModel.monovalentFeature) {
                    when (this) {
                        null -> {
                            // Example: a gateway that already lists a ClimateSensor device goes to
                            // showEmptyState even if it also has the RemoteController role,
                            // because that case is checked first.
                            val climateSensor = gateway.devicesView
                                .firstOrNull { it.getDeviceGroup() == DeviceGroup.ClimateSensor }
                            val hasRemoteController = gateway.getDeviceRoles()
                                .contains(DeviceRole.RemoteController)

                            when {
                                climateSensor != null -> {
                                    // one climate sensor already exists
                                    view.showEmptyState()
                                }

                                hasRemoteController -> {
                                    view.showLoading()
                                }

                                else -> {
                                    setDeviceModelAndProceed(deviceModel)
                                }
                            }
                        }

                        else -> {
                            // Only rooms with an executable influence command count. Example:
                            // three rooms with one qualifying take the single-room branch, zero
                            // qualifying give showEmptyState, and two or more proceed normally.
                            val rooms = getRoomsForUser().filter {
                                it.canInfluenceHeatingDuringDHWPreparation
                            }
                            when {
                                rooms.isEmpty() -> {
                                    view.showEmptyState()
                                }

                                rooms.size > 1 -> {
                                    setDeviceModelAndProceed(deviceModel)
                                }

                                else -> {
                                    // only 1 possible option
                                    commissioningManager.selectDeviceModel(deviceModel)
                                    // With exactly one qualifying room, the room is chosen for the
                                    // user, so no room selection is needed.
                                    val room = rooms.first()
                                    if (installationModel == null) {
                                        logger.logException(
                                            LoggingException("Installation not available, installation=$installationModel, model=$room")
                                        )
                                    } else {
                                        roomCommissioningManager.selectRoom(room.id)
                                    }

                                    // Called directly rather than through
                                    // setDeviceModelAndProceed, which would select the device
                                    // model a second time.
                                    view.hideLoading()
                                }
                            }
                        }
                    }
                }
            } ?: setDeviceModelAndProceed(deviceModel)
        } else {
            setDeviceModelAndProceed(deviceModel)
        }
    }

    private val RoomModel.canInfluenceHeatingDuringDHWPreparation
        get() = hasInfluence(CommandStatus.IsExecutable)

    /**
     * Records the model first, then lets the view advance. Every accepted path in showDeviceModel
     * ends here or repeats these two steps.
     */
    fun setDeviceModelAndProceed(deviceModel: SrcCommissioningManager.DeviceModel) {
        commissioningManager.selectDeviceModel(deviceModel)
        view.hideLoading()
    }

    /**
     * The thermostat model and the TRV id are both stored before the view is told. The message is
     * passed on unchanged.
     */
    override fun onTrvConfigured(message: String) {
        commissioningManager.selectDeviceModel(SrcCommissioningManager.DeviceModel.ViCareThermostat)
        commissioningManager.setConfiguredTrvId(message)
        view.showMessage(message)
    }

    override fun onStart() {
        super.onStart()

        // observeDevices emits one collection. It is flattened, each DeviceModel is mapped to an
        // AddComponentSrcType, and the results are collected back into a list, so an empty
        // collection yields an empty list.
        val components = commissioningManager.observeDevices()
            .flatMapObservable { Observable.fromIterable(it) }
            .map(AddComponentSrcType.Companion::fromDeviceModel)
            .toList()
        val observer = SafeSingleObserver<List<AddComponentSrcType>>()
        // The subscription is handed to disposeOnStop, matching the onStart that creates it.
        observer.addDisposableConsumer(::disposeOnStop)
        observer.addSuccessConsumer { items -> view.showComponents(items) }
        components.subscribe(observer)
    }
}
