package unnamed

import com.zenbetor.vicare.screen.monetization.featuredetails.MonetizationFeatureDetailsFragment.Companion.MonetizationFeatureDetailsParams
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.settings.RoomManagementNotificationType

/**
 * What the room settings screen asks of its presenter (RoomManagementPresenter): the device and
 * circuit rows, the room's settings rows (name, type, CO2 target, heat-up speed, cold start
 * prevention, control mode), the child lock / heat-up speed / preheating toggles, the alerts' actions, the locked
 * feature's details and deleting the room.
 */
interface RoomManagementActions {
    /**
     * The name the screen is tracked under.
     */
    val screenTag: String

    fun subscribeOnStart()

    fun onDeviceClicked(item: DeviceItem)

    fun onCircuitInfluenceSelected(circuit: CircuitInfluenceItem)

    fun clearCircuitInfluence()

    fun onRoomDetailsRequested()

    fun openCo2Target()

    fun openRoomType()

    fun openHeatUpSpeed()

    fun openColdStartPreventionGuard()

    fun onRoomControlModeClicked()

    fun onMonetizationDetails(params: MonetizationFeatureDetailsParams?)

    fun toggleChildLock()

    fun toggleHeatUpSpeed()

    fun togglePreheating()

    fun onNotificationActionClicked(type: RoomManagementNotificationType)

    fun onDeleteRoomClicked()
}
