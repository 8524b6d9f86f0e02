/*
 * Presenter for a Zigbee commissioning screen that shows FHT channel devices and the room each is
 * assigned to. Setting the gateway subscribes to its change events, and every event rebuilds the
 * list through refreshRoomList and pushes it to the view. Confirming moves straight to the next
 * step. Dismissing first reloads the gateway's device list features and moves on once that
 * completes. onDestroy drops the change subscription before the base class tears down.
 */
package unnamed

import com.zenbetor.common.rxobserver.SafeCompletableObserver
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.base.BaseZigbeeCommissioningPresenter
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.roomcontrol.SrcCommissioningManager
import unnamed.HeadlineItem as DeviceHeaderItem

class FhtRoomAssignPresenter(
    view: RoomView,
    connectionManager: ConnectionManager,
    installationModelManager: InstallationModelManager,
    commissioningManager: SrcCommissioningManager,
    val deviceNamer: DeviceLabels,
    commissioningContext: CommissioningContext,
    navigationManager: NavigationManager,
    val strings: ResourceStrings2,
    sessionGatewayLifecycle: SessionGatewayLifecycle,
) : BaseZigbeeCommissioningPresenter<RoomView>(
    installationModelManager,
    sessionGatewayLifecycle,
    commissioningManager,
    commissioningContext,
    navigationManager,
    connectionManager,
    view,
), ScreenActions {

    private val tag = "src_commissioning_fht_assign_room"

    override fun getTag(): String = tag

    /**
     * Holds only the gateway change subscription, so clearing it never affects the disposables
     * managed by the base presenter.
     */
    val disposables = io.reactivex.disposables.CompositeDisposable()

    override fun setGatewayModel(y: GatewayModel) {
        this.gateway = y

        // Clearing first keeps a second call from leaving the previous gateway's listener active
        // alongside the new one.
        disposables.clear()
        disposables.add(
            y.getChangeEvents()
                .observe { refreshRoomList() }
        )
    }

    override fun onDismiss() {
        // With no gateway or no features manager the method returns without advancing, so the
        // screen stays open.
        val featuresManager = currentGateway()
            ?.let { it as InstallationGatewayModel }
            ?.gatewayInfo
            ?.gatewayGdeviceFeaturesManager
            ?: return
        val definition = FeatureRegistry.deviceList.definition
        // nextStep runs only after the reload completes; the subscription goes to disposeOnStop,
        // so it ends with the screen's stop.
        val completable = featuresManager.toCompletable { featuresManager.reload(definition) }
        val observer = SafeCompletableObserver()
        observer.addDisposableConsumer(::disposeOnStop)
        observer.addCompleteAction { nextStep() }
        completable.subscribe(observer)
    }

    override fun onConfirm() {
        actionRunner.execute { nextStep() }
    }

    override fun onSelected(sk: ChannelAssignmentItem) {
        view.onRoomSelected(sk.deviceId, sk.roomId)
    }

    fun refreshRoomList() {
        currentGateway()
            ?.let { it as InstallationGatewayModel }
            ?.featureSet
            ?.getDeviceInfos(listOf(DeviceGroup.FhtChannel))
            ?.filter { device ->
                commissioningState.getZigbeeConfig()
                    ?.let { StringUtils.matches(device.getDescription(), it.getId(), true) }
                    ?: false
            }
            ?.map { device ->
                val roomName = currentGateway()
                    ?.let { it as InstallationGatewayModel }
                    ?.monovalentFeature
                    ?.roomListView
                    ?.firstOrNull { room -> room.getDevicesInGroup(DeviceGroup.FhtChannel).any { it.getDeviceId() == device.getDeviceId() } }
                device to roomName
            }
            ?.flatMap { (device, roomModel) ->
                listOf(
                    DeviceHeaderItem(deviceNamer.groupTitle(device.getDevice())),
                    ChannelAssignmentItem(
                        roomModel?.getName() ?: strings.getString(R.string.common_not_assigned),
                        device.getDeviceId(),
                        roomModel?.getId()
                    ),
                )
            }
            ?.let { view.showRooms(it) }
    }

    override fun onDestroy() {
        disposables.clear()

        super.onDestroy()
    }
}
