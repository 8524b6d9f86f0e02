/*
 * Presents the schedule options menu for a single room. `getDayBlocks` builds the actions to
 * offer, filtering them by whether another room has a schedule and by this room's geofencing
 * status. `handleEvent` reacts to the chosen action: navigation actions dismiss the view before
 * opening their target screen, reset only shows a description, and some variants do nothing. Room
 * lookups go through the current gateway model's monovalent feature, keyed by `roomId`.
 */
package unnamed

import com.zenbetor.vicare.R
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.installation.model.RoomId
import com.zenbetor.viconnect.logic.installation.value.geofencing.GeofencingStatus
import com.zenbetor.viconnect.logic.schedules.SchedulePayload
import com.zenbetor.viconnect.logic.installation.model.ScheduleModel

class RoomSettingsOptionsPresenter(
    stringResolver: ResourceStrings2,
    view: ThermostatView,
    val roomId: RoomId,
    connectionManager: ConnectionManager,
    installationModelManager: InstallationModelManager,
    navigator: NavigationManager,
) : ScheduleScreenPresenter<ThermostatView>(
    navigator, stringResolver, view, connectionManager, installationModelManager
) {

    override val screenName = "room_settings_options"

    override fun handleEvent(action: OptionAction) {
        // Only `AssistantAction` events are expected here; any other `OptionAction` fails the
        // cast.
        when (action as AssistantAction) {
            is AssistantAction.CopyDay -> {
                view.dismiss()
                navigator.openCopyDaySchedule(SchedulePayload.Room(roomId))
            }
            is AssistantAction.ApplyToOther -> {
                view.dismiss()
                navigator.openCopySchedule(SchedulePayload.Room(roomId))
            }
            is AssistantAction.ResetSchedule -> view.showResetError(R.string.common_time_program_reset_description)
            is AssistantAction.CopyHCIntoDHW,
            is AssistantAction.CopyRoomIntoDHW,
            is AssistantAction.ApplyFromOther -> {}
            is AssistantAction.StartAssistant -> {
                view.dismiss()
                navigator.openWeeklyAssistant(roomId)
            }
        }
    }

    override fun getDayBlocks(): List<AssistantAction> {
        return ArrayList<AssistantAction>().apply {
            val stringResolver = this@RoomSettingsOptionsPresenter.stringResolver

            add(AssistantAction.CopyDay(stringResolver.getString(R.string.screen_roomSettings_options_copyDay)))

            // Applying to another room only makes sense if some other room has a schedule
            if (currentGatewayModel()?.monovalentFeature?.activeRoomModels?.any { it.id != roomId && it.isScheduleAvailable } == true) {
                // Both conditions must hold: for example, with a second scheduled room but this
                // room set to Away, `ApplyToOther` is not offered.
                if (isNotAway()) {
                    add(AssistantAction.ApplyToOther(stringResolver.getString(R.string.screen_roomSettings_options_apply_schedule_to_room)))
                }
            }

            if (isNotAway()) {
                add(AssistantAction.StartAssistant(stringResolver.getString(R.string.screen_roomSettings_options_startAssistant)))
            }

            // Resulting order is CopyDay first, then ApplyToOther and StartAssistant when allowed,
            // and ResetSchedule always last.
            add(AssistantAction.ResetSchedule(stringResolver.getString(R.string.common_time_program_reset_title)))
        }
    }

    /**
     * A missing gateway model, room or geofencing feature gives a null status, which is not Away,
     * so the result is `true` in those cases.
     */
    fun isNotAway(): Boolean {
        val room = currentGatewayModel()?.monovalentFeature?.findRoom(roomId)
        return room?.getGeofencingFeature()?.status != GeofencingStatus.Away
    }

    /**
     * Yields null when there is no gateway model, no monovalent feature, or no room with `roomId`.
     */
    override fun createScheduleParams(gatewayModel: GatewayModel?): ScheduleModel? =
        gatewayModel?.monovalentFeature?.findRoom(roomId)?.toScheduleModel()
}
