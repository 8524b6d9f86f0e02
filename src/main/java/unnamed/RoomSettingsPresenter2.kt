/*
 * Drives one room's settings screen. When a gateway model arrives, it looks up the room by id and
 * subscribes to it, or navigates back if the room is missing. Temperature changes are sent to the
 * room as completables; their disposal is tied to the presenter's stop and their errors go to a
 * presenter error consumer. Losing the online status leads to the installation screen, and
 * schedule details open as a fragment in the main activity.
 */
package unnamed

import android.content.res.Resources
import com.zenbetor.common.date.WeekDay
import com.zenbetor.common.rxobserver.SafeCompletableObserver
import com.zenbetor.vicare.mobile.AppActivity
import com.zenbetor.vicare.mobile.AppFragment
import com.zenbetor.vicare.mobile.main.MainActivity
import com.zenbetor.vicare.screen.scheduledetails.room.RoomScheduleDetailsFragment
import com.zenbetor.vicare.service.resource.level.list.RoomLevelListLocator
import com.zenbetor.viconnect.logic.analytics.AnalyticsNames
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.installation.model.RoomId
import com.zenbetor.viconnect.logic.installation.model.RoomModel
import com.zenbetor.viconnect.logic.installation.value.climate.room.RoomTemperatureLevel

class RoomSettingsPresenter2(
    view: RoomSettingsView,
    installationModelManager: InstallationModelManager,
    connectionManager: ConnectionManager,
    private val navigator: NavigationManager,
    private val resources: Resources,
    private val roomId: RoomId,
    private val roomLevelLocator: RoomLevelListLocator,
    private val roomLevels: FeatureFlagManager
) : BasePresenter<RoomSettingsView>(installationModelManager, connectionManager, view),
    RoomSettingsActions {

    override val screenName = "room_settings"

    override fun trackTemperatureSet(level: RoomTemperatureLevel) {
        // Builds the event name from the level's analytics key, so a key of eco gives
        // room_settings_set_temperature_eco, and records it as a row press in the room funnel.
        AnalyticsTracker.trackUserAction(
            String.format(
                "room_settings_set_temperature_%1\$s",
                roomLevelLocator.toTemperatureLocator(level).analyticsKey())
            , AnalyticsNames.UserAction.PressRow
            , AnalyticsNames.Funnel.Room
        )
    }

    override fun updateTargetTemperature(level: RoomTemperatureLevel, temperature: Float) {
        AppLog.debug("Requesting targetTemperature update to %s", temperature)
        // A null at any step, such as no gateway model yet, no monovalent feature or no room with
        // this id, means no request is sent and nothing is reported.
        val room: RoomModel? = gatewayModel?.getMonovalentFeature()?.findRoom(roomId)
        if (room != null) {
            val completable = room.setTargetTemperature(level, temperature)
            val safeObserver = SafeCompletableObserver()
            // Handing the disposable to disposeOnStop lets the request be dropped when the
            // presenter stops; the error consumer receives the level and 0.
            safeObserver.addDisposableConsumer(::disposeOnStop)
            safeObserver.addErrorConsumer(PresenterErrorConsumer(this, level, 0))
            completable.subscribe(safeObserver)
        }
    }

    override fun setGatewayModel(gatewayModel: GatewayModel) {
        // Stored before the lookup, so later temperature updates can find the room even when
        // navigation back follows.
        this.gatewayModel = gatewayModel
        val room = gatewayModel.getMonovalentFeature()?.findRoom(roomId)
        if (room != null) {
            addSubscription(room.observe(DashboardTileUpdater(this, 1)))
            return
        }
        navigator.navigateBack()
    }

    override fun onConnectionStatus(status: ConnectionManager.Status) {
        if (status != ConnectionManager.Status.Online) {
            // Every status other than Online leaves the room screen, not only a plain offline one.
            this.navigator.navigateInstallationItem(null)
        }
    }

    override fun showScheduleDetails(weekDay: WeekDay) {
        val activityProvider = navigator.activityProvider
        if (activityProvider.currentActivity() is MainActivity) {
            val activity: AppActivity = activityProvider.currentActivity() as MainActivity
            val fragment: AppFragment = RoomScheduleDetailsFragment()
            // Room id and week day go in as serializable fragment arguments, and the fragment is
            // added under the tag RoomScheduleDetails.
            fragment.getOrCreateArguments().putSerializable("arg_room_id", roomId)
            fragment.getOrCreateArguments().putSerializable("arg_week_day", weekDay)
            activity.replaceFragment(fragment, "RoomScheduleDetails")
            return
        }
        // Reached when the current activity is not a MainActivity, in which case no screen opens.
        NavigationManager.logNavigationFailure()
    }
}
