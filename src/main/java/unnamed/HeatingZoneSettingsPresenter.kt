/*
 * Presenter for a heating zone settings screen identified by zoneId. When the gateway model
 * arrives, it looks the zone up in the heating feature and observes it through a view binder, or
 * dismisses the screen if the zone cannot be found. The reset, clear and delete callbacks each
 * open another zone screen through zoneActions rather than acting on the zone. setZoneValue writes
 * a float to the zone found through the thermal feature and subscribes to the result, reporting
 * errors through ScreenResultConsumer and passing the subscription to disposeOnStop.
 */
package unnamed

import android.content.res.Resources
import com.zenbetor.common.rxobserver.SafeCompletableObserver
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager

class HeatingZoneSettingsPresenter(
    installationModelManager: InstallationModelManager,
    connectionManager: ConnectionManager,
    view: LevelSettingView,
    internal val zoneId: String,
    private val zoneRepository: HeatingZoneTitleProvider,
    internal val zoneActions: NavigationManager,
    private val navigator: GatewayDeviceQuery,
    private val resources: Resources
) : GatewayModelPresenter<LevelSettingView>(
    installationModelManager,
    connectionManager,
    view
), HeatingZoneView {
    private val screenId: String = "heating_zone_settings"

    override fun onResetZone() {
        this.zoneActions.openHeatingZoneOperatingMode(this.zoneId)
    }

    override fun getScreenId(): String {
        return screenId
    }

    override fun onClearZone() {
        this.zoneActions.openHeatingCurve(this.zoneId)
    }

    override fun setGatewayModel(gatewayModel: GatewayModel) {
        this.gatewayModel = gatewayModel
        val heatingFeature: FeatureSink? = gatewayModel.getHeatingFeature()
        val zone: DeviceItem? =
            if (heatingFeature != null) heatingFeature.getZone(this.zoneId) else null
        if (zone != null) {
            // The observation is added to the presenter's subscriptions, and the binder receives
            // both the presenter and the zone.
            addSubscription(zone.observe(HeatingCircuitViewBinder(this, zone)))
        } else {
            // Reached when either the heating feature or the zone is missing.
            this.zoneActions.dismissScreen()
        }
    }

    override fun onDeleteZone() {
        this.zoneActions.openEditHeatingZoneName(this.zoneId)
    }

    override fun setZoneValue(value: Float) {
        val installationModel: GatewayModel? = this.getInstallationModel()
        // If the model, the thermal feature or the zone is null, the value is silently not
        // written.
        if (installationModel != null) {
            val thermalFeature: FeatureSink? =
                (installationModel as InstallationGatewayModel).thermalPrimary
            if (thermalFeature != null) {
                val zone: DeviceItem? = thermalFeature.getZone(this.zoneId)
                if (zone != null) {
                    val heatingModel = zone.setFloatValue(value)
                    val completableObserver: SafeCompletableObserver = SafeCompletableObserver()
                    completableObserver.addErrorConsumer(ScreenResultConsumer(this, 8))
                    completableObserver.addDisposableConsumer(::disposeOnStop)
                    heatingModel.subscribe(completableObserver)
                }
            }
        }
    }
}
