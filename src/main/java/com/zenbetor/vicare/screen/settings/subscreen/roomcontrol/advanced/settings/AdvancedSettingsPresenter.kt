/*
 * Runs the room-control advanced settings screen. When a gateway model arrives, it closes the
 * screen if the gateway has no room control feature; otherwise it attaches a RoomControlObserver
 * to that feature. On start it fetches the device-offline notification settings for the stored
 * installation id behind a progress bar. A success is kept in notificationSettings, and a failure
 * becomes error view data on the screen state. The error handler reads the gatewayModel set by
 * setGatewayModel, so an error is shown only after a gateway model has been set.
 */
package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.settings

import com.zenbetor.vicare.R
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.notification.settings.NotificationSettings
import com.zenbetor.viconnect.logic.notification.settings.NotificationSettingsType
import io.reactivex.rxkotlin.subscribeBy
import unnamed.BasePresenter
import unnamed.ConnectionStatusStore
import unnamed.MenuItemActions
import unnamed.NavigationManager
import unnamed.NotificationSettingsLoader
import unnamed.NotificationSettingsRepository
import unnamed.ResourceStrings
import unnamed.RoomControlObserver
import unnamed.SetupProcessManager

internal class AdvancedSettingsPresenter(
    installationModelManager: InstallationModelManager,
    connectionManager: ConnectionManager,
    setupProcessManager: SetupProcessManager,
    val router: NavigationManager,
    val errorMapper: ResourceStrings,
    val notificationRepository: NotificationSettingsRepository,
    val settingsStore: NotificationSettingsLoader,
    val connectionStatusStore: ConnectionStatusStore
) : BasePresenter<MenuItemActions>(installationModelManager, connectionManager, setupProcessManager) {

    override val screenId: String = "src_advanced_settings"

    var notificationSettings: NotificationSettings? = null

    override fun setGatewayModel(gatewayModel: GatewayModel) {
        this.gatewayModel = gatewayModel

        // When roomControlFeature is null, the router dismisses the screen and the method returns
        // before subscribing, so no observer is attached.
        val model = gatewayModel.roomControlFeature ?: run {
            router.dismissScreenAndReturn()
            return
        }

        // The observer gets both this presenter and the feature model it watches.
        addSubscription(model.observe(RoomControlObserver(this, model)))
    }

    override fun onStart() {
        super.onStart()

        val settings = settingsStore
        val pendingSettings = settings.repository.fetchSettings(
            settings.installationId,
            NotificationSettingsType.SrcDeviceOffline
        )
        // withProgressBar wraps the fetch. A success replaces notificationSettings, and a failure
        // goes to onErrorLoadNotificationSettings.
        val disposable = pendingSettings.compose(::withProgressBar).subscribeBy(
            onSuccess = { notificationSettings = it },
            onError = ::onErrorLoadNotificationSettings
        )
        // The disposable joins disposables, so each onStart call adds one more fetch to that set.
        disposables.add(disposable)
    }

    private fun onErrorLoadNotificationSettings(error: Throwable) {
        // Without a gateway model the error is dropped and the screen state stays unchanged.
        val nm = gatewayModel ?: return
        val installationId = nm.serial
        val title = "Failed to load src_notification_settings description"
        val message = "Unable to load src_notification_settings"
        val id = R.string.error_default_title
        val string = errorMapper.resolveString(id)
        val errId = R.string.error_default_body
        // The title string is resolved here, but the body is passed as its unresolved resource id,
        // together with the gateway serial, the mapped throwable and two fixed texts.
        val viewData = ErrorViewData(installationId, string, errId, mapThrowable(error), title, message)

        // Only the error field changes; copy keeps every other field of the current state.
        updateScreenState {
            it.copy(error = viewData)
        }
    }

}
