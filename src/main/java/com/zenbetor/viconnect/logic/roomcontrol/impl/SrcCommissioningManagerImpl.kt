/*
 * Drives the commissioning of one room-control device over RxJava and holds the choices made along
 * the way: device model, zigbee config, room, circuit, TRV id and a first-room flag. The expected
 * order is to pick a model and a zigbee config, then call startPairing. startPairing runs the
 * gateway prerequisites and the pairing task, pushes each status into statusSubject and stores the
 * paired device on success. configureDevice then uses that device and the model to set up a room,
 * a heating circuit or a remote controller, and then runs ConfigureTask. saveState and
 * restoreState move the chosen values through the serializable State, which does not carry the
 * device.
 */
package com.zenbetor.viconnect.logic.roomcontrol.impl

import com.zenbetor.common.qrcode.ZigbeeConfig
import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.model.HeatingCircuitAssignmentType
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.installation.model.RoomId
import com.zenbetor.viconnect.logic.installation.model.RoomModel
import com.zenbetor.viconnect.logic.installation.model.ZigbeeModel
import com.zenbetor.viconnect.logic.installation.value.device.Device
import com.zenbetor.viconnect.logic.remotecontrol.RemoteControlAssignmentManager
import com.zenbetor.viconnect.logic.roomcontrol.SrcCommissioningManager
import com.zenbetor.viconnect.logic.roomcontrol.exception.SrcCommissioningException
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.io.Serializable
import unnamed.AddDevicesPrerequisiteTask
import unnamed.AutomaticDeviceAssignmentTask
import unnamed.ConfigureTask
import unnamed.DownloadDataPrerequisite
import unnamed.FeatureFlagManager
import unnamed.FeatureListPrerequisite
import unnamed.InstallationGatewayModel
import unnamed.RemoveDevicePrerequisiteTask
import unnamed.RetryPolicy
import unnamed.RoomConfiguration
import unnamed.RoomsData
import unnamed.StatusTransformer
import unnamed.ZigbeeCommissioningTask
import unnamed.ZigbeeCoordinator
import unnamed.ZigbeeDeviceTransformer
import unnamed.ZigbeePairingTask
import unnamed.ZigbeeStatusTransformer
import unnamed.channels
import unnamed.getRoomChannels
import io.reactivex.subjects.BehaviorSubject

internal class SrcCommissioningManagerImpl(
    private val installationModelManager: InstallationModelManager,
    private val remoteControlAssignmentManager: RemoteControlAssignmentManager,
    private val featureFlagManager: FeatureFlagManager,
) : SrcCommissioningManager {
    /**
     * The selected room, used by configureRoom, by the RoomActor case of getAssignableCircuits and
     * by getRoomSingle; when it is unset, those lookups find no room.
     */
    private var roomId: RoomId? = null
    /**
     * Null means no circuit has been chosen, so the HeatingActuator step is skipped and
     * RemoteControl configures its room without a channel.
     */
    private var circuitIndex: Int? = null
    private var zigbeeConfig: ZigbeeConfig? = null
    private var deviceModel: SrcCommissioningManager.DeviceModel? = null
    private var configuredTrvId: String? = null
    /**
     * A one-shot flag, set by enableFirstRoomFlow and cleared by the first
     * consumeCreateFirstRoomFlow call that reads it.
     */
    private var createFirstRoomFlow: Boolean = false

    /**
     * Written only when startPairing succeeds; configureDevice cannot proceed without it.
     */
    private var device: Device? = null
    /**
     * Pairing and room steps push statuses here. observePairingStatus drops consecutive repeats.
     */
    private val statusSubject: BehaviorSubject<SrcCommissioningManager.PairingStatus> = BehaviorSubject.create()

    /**
     * Reads boosterListData from the device repository; every room lookup goes through this and
     * may get null.
     */
    private fun findRoomsData(): RoomsData? =
        installationModelManager.withDeviceRepository { boosterListData }

    /**
     * Anything that is not a State, including null, sets every field to null and the flag to
     * false, which is how reset clears the flow.
     */
    private fun restoreState(serializable: Serializable?) {
        (serializable as? State).also {
            roomId = it?.roomId
            circuitIndex = it?.circuitIndex
            zigbeeConfig = it?.zigbeeConfig
            deviceModel = it?.deviceModel
            configuredTrvId = it?.configuredTrvId
            createFirstRoomFlow = it?.createFirstRoomFlow ?: false
        }
    }

    override fun setConfiguredTrvId(trvId: String) {
        configuredTrvId = trvId
    }

    /**
     * Needs a paired device, an attached gateway and a chosen model. A type-specific room or
     * circuit step runs first, then ConfigureTask.
     */
    override fun configureDevice(): Completable {
        val device = device ?: return unnamed.Helpers.provideScheduler("Paired device is null")
        val gatewayModel: GatewayModel =
            installationModelManager.getGatewayModel()
                ?: return Completable.error(SrcCommissioningException("Installation is not attached"))

        val model = deviceModel
            ?: return unnamed.Helpers.provideScheduler("The device model hasn't been configured")
        // A gateway with no monovalentFeature is treated as the pseudo SRC30 case.
        val pseudoDeviceSRC30 = (gatewayModel as InstallationGatewayModel).monovalentFeature == null

        val zigbeeDeviceInstance = installationModelManager.withDeviceRepository { zigbee }
        val circuitIndex = circuitIndex
        val circuitConfiguration = when (model.type) {
            ZigbeeModel.ZigbeeType.RemoteControl -> {
                // Both branches pass circuitIndex through as the room channel, so it is null when
                // no circuit was set.
                if (circuitIndex == null) configureRoom(device, null, statusSubject)
                else configureRoom(device, circuitIndex, statusSubject)
            }
            ZigbeeModel.ZigbeeType.Zigbee3HeatingActuator -> {
                // A Zigbee3 actuator configures a room only in the pseudo SRC30 case; otherwise it
                // goes straight to ConfigureTask.
                if (pseudoDeviceSRC30) configureRoom(device, null, statusSubject) else Completable.complete()
            }

            ZigbeeModel.ZigbeeType.FloorThermostat -> configureRoom(device, null, statusSubject)
            // The device becomes remote controller only when the assignment manager reports
            // isExecutable; otherwise this step completes at once.
            ZigbeeModel.ZigbeeType.Boiler,
            ZigbeeModel.ZigbeeType.HeatPump -> remoteControlAssignmentManager.takeIf { it.isExecutable }
                ?.setRemoteController(device.energyId)
                ?: Completable.complete()

            // The task is deferred so it is built on subscription, which lets the RetryPolicy(1)
            // retry run it again.
            ZigbeeModel.ZigbeeType.HeatingActuator -> if (circuitIndex != null) {
                Completable.defer(ZigbeeCommissioningTask(this, device, zigbeeDeviceInstance, circuitIndex))
                    .retryWhen(RetryPolicy(1))
            } else {
                Completable.complete()
            }
        }

        // andThen makes ConfigureTask wait for the circuit step, and an error in that step means
        // ConfigureTask never runs.
        return circuitConfiguration.andThen(Completable.defer(ConfigureTask(1, this, model)))
    }

    override fun setZigbeeConfig(config: ZigbeeConfig) {
        zigbeeConfig = config
    }

    /**
     * BehaviorSubject replays the latest status to each new subscriber.
     */
    override fun observePairingStatus(): Observable<SrcCommissioningManager.PairingStatus> =
        statusSubject.distinctUntilChanged()

    override fun getDeviceModel(): SrcCommissioningManager.DeviceModel? = deviceModel

    override fun enableFirstRoomFlow() {
        createFirstRoomFlow = true
    }

    /**
     * Chooses the circuit source from room data availability and the model. Available data with a
     * FloorThermostat gives RoomChannel, which returns all channels. Available data with any other
     * model gives RoomActor, which returns the channels of the selected room's circuits. Missing
     * or unavailable data gives the device heating circuits. Here pseudoDeviceSRC30 comes from the
     * model type, not from the gateway as in configureDevice.
     */
    override fun getAssignableCircuits(): Set<Int> {
        val roomsData = findRoomsData()
        val pseudoDeviceSRC30 = deviceModel?.type == ZigbeeModel.ZigbeeType.FloorThermostat
        val assignmentType = if (roomsData != null && roomsData.isAvailable) {
            if (pseudoDeviceSRC30) HeatingCircuitAssignmentType.RoomChannel else HeatingCircuitAssignmentType.RoomActor
        } else {
            HeatingCircuitAssignmentType.DeviceHeatingCircuit
        }

        return when (assignmentType) {
            HeatingCircuitAssignmentType.DeviceHeatingCircuit ->
                installationModelManager.withDeviceRepository { deviceHeatingCircuits } ?: emptySet()
            HeatingCircuitAssignmentType.RoomChannel -> roomsData?.channels ?: emptySet()
            HeatingCircuitAssignmentType.RoomActor -> {
                // An unselected or unknown room yields an empty set.
                val rooms = findRoomsData()?.findRoom(roomId)?.circuits

                if (rooms != null && roomsData != null) {
                    roomsData.getRoomChannels(rooms)
                } else emptySet()
            }
        }
    }

    /**
     * A second call returns false until enableFirstRoomFlow runs again.
     */
    override fun consumeCreateFirstRoomFlow(): Boolean =
        createFirstRoomFlow.also { createFirstRoomFlow = false }

    override fun selectRoom(roomId: RoomId) {
        this.roomId = roomId
    }

    override fun getZigbeeConfig(): ZigbeeConfig? = zigbeeConfig

    /**
     * Clears the saved fields only; device and statusSubject keep their values.
     */
    override fun reset() {
        restoreState(null)
    }

    override fun getConfiguredTrvId(): String? = configuredTrvId

    override fun selectDeviceModel(model: SrcCommissioningManager.DeviceModel) {
        deviceModel = model

    }

    /**
     * Searching is emitted before the coordinator is checked, so observers see it even when
     * pairing then fails at once.
     */
    override fun startPairing(): Completable {
        val model = deviceModel
            ?: return unnamed.Helpers.provideScheduler("The device model hasn't been configured")
        val zigbeeId = zigbeeConfig
            ?: return unnamed.Helpers.provideScheduler("The zigbee config hasn't been configured")
        statusSubject.onNext(SrcCommissioningManager.PairingStatus.Searching)
        val zigbeeModel = installationModelManager.withDeviceRepository { zigbee }
        val coordinator = zigbeeModel?.coordinator
        val type = model.type

        val singlePairingCompletable = if (coordinator == null) {
            Single.error<Device>(SrcCommissioningException("Zigbee coordinator is null"))
        } else if (zigbeeModel == null) {
            Single.error<Device>(SrcCommissioningException("Zigbee is null"))
        } else {
            ZigbeeCoordinator.TAG.info("pairDevice: zigbeeId: %s", zigbeeId.id)
            // Tokens shared between the prerequisite tasks and the status transformers
            val pairedToken = Any()
            val doPairToken = Any()
            val featureService = coordinator.featureService
            val gatewaySerial = coordinator.gatewaySerial
            // The two feature prerequisites run in parallel through mergeArray, and both must
            // complete before device removal, then device adding, then the pairing stream. Each
            // step is deferred so it is built on subscription. The pairing statuses pass through
            // the three transformers and each is pushed to statusSubject. After completion,
            // toSingle takes the Device from AutomaticDeviceAssignmentTask as its completion
            // value.
            Completable.mergeArray(
                featureService.execute(
                    DownloadDataPrerequisite(featureService, gatewaySerial, FeatureRegistry.features.zigbeeFeature, 1)
                ),
                featureService.execute(
                    FeatureListPrerequisite(0, featureService, FeatureRegistry.featureLists.zigbeeFeatureList)
                ),
            )
                .andThen(Completable.defer(RemoveDevicePrerequisiteTask(1, coordinator, pairedToken)))
                .andThen(Completable.defer(AddDevicesPrerequisiteTask(1, coordinator, doPairToken)))
                .andThen(Observable.defer(ZigbeePairingTask(coordinator, zigbeeId, type)))
                .compose(StatusTransformer(coordinator, pairedToken))
                .compose(ZigbeeStatusTransformer(coordinator, doPairToken))
                .compose(ZigbeeDeviceTransformer())
                .doOnNext { statusSubject.onNext(it) }
                .ignoreElements()
                .toSingle(AutomaticDeviceAssignmentTask(this, zigbeeModel, zigbeeId))
        }

        // Only a successful pairing replaces device; a failure leaves the previous value in place.
        return singlePairingCompletable.doOnSuccess { device = it }.ignoreElement()
    }

    override fun getDevice(): Device? = device

    /**
     * Looks up the selected room in freshly loaded rooms, and maps to null when it is missing.
     */
    override fun getRoomSingle(): Single<RoomModel?> = installationModelManager.getRoomsSingle()
        .map { rooms -> rooms.findRoom(roomId) }

    /**
     * A snapshot of the serializable choices; the paired device is not included.
     */
    override fun saveState() = State(roomId, circuitIndex, zigbeeConfig, deviceModel, configuredTrvId, createFirstRoomFlow)

    override fun getRoomsSingle(): Single<RoomsData> =
        installationModelManager.getRoomsSingle().map { it.instance }

    override fun setCircuitIndex(index: Int) {
        circuitIndex = index
    }

    /**
     * Configures the selected room with the new device's energyId. With room data available, the
     * channel goes in as a string in the third slot, so channel 2 gives
     * RoomConfiguration(energyId, null, "2"). Otherwise it goes in as an int in the second slot,
     * giving (energyId, 2, null). Each item from configure emits Success. A missing room or
     * missing room data gives the "Configured room is null" error.
     */
    private fun configureRoom(
        newDevice: Device,
        channel: Int?,
        pairingStatus: BehaviorSubject<SrcCommissioningManager.PairingStatus>,
    ): Completable = findRoomsData()
        ?.findRoom(roomId)
        ?.let { room ->
            val energyId = newDevice.energyId
            val roomsData = findRoomsData()
            room.configure(
                if (roomsData != null && roomsData.isAvailable) {
                    RoomConfiguration(energyId, null, channel?.toString())
                } else {
                    RoomConfiguration(energyId, channel, null)
                }
            )
        }
        ?.doOnNext { pairingStatus.onNext(SrcCommissioningManager.PairingStatus.Success) }
        ?.ignoreElements()
        ?: Completable.error(SrcCommissioningException("Configured room is null"))

    /**
     * Written by saveState and read back by restoreState.
     */
    data class State(
        val roomId: RoomId?,
        val circuitIndex: Int?,
        val zigbeeConfig: ZigbeeConfig?,
        val deviceModel: SrcCommissioningManager.DeviceModel?,
        val configuredTrvId: String?,
        val createFirstRoomFlow: Boolean,
    ) : Serializable
}
