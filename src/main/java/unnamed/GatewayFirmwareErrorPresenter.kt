/*
 * Backs the gateway firmware update error details screen, reporting its analytics screen name and
 * handling two user actions. Each action first logs an analytics event. The FAQ action opens a URL
 * string resource in a custom tab. The instructions action looks up the stored gateway and hands
 * the result to an ActionConsumer.
 */
package unnamed

import com.zenbetor.common.rxobserver.SafeMaybeObserver
import com.zenbetor.vicare.R
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.installation.value.Installation

class GatewayFirmwareErrorPresenter(
    router: SettingsSource,
    modelManager: InstallationModelManager,
    deviceConnectionManager: ConnectionManager,
    val notifier: NavigationManager,
    private val settings: InstallationRepository,
    val resources: ResourceProvider
) : GatewayModelPresenter<SettingsSource>(modelManager, deviceConnectionManager, router), GatewayFirmwareErrorView {

    override fun getScreenName(): String =
        "gw_fw_update_error_details"

    override fun openFaq() {
        AnalyticsTracker.trackNamed("gw_fw_update_error_details_action", "faq_clicked")
        notifier.openCustomTab(resources.context.getString(R.string.gateway_firmware_update_faq_url))
    }

    override fun openOperatingInstructions() {
        AnalyticsTracker.trackNamed("gw_fw_update_error_details_action", "operating_instructions_clicked")
        // If the repository holds no gateway id, only the analytics event is sent.
        settings.getGatewayId()?.let { gatewayId ->
            val disposer = settings.findGateway(gatewayId)
            disposer.subscribe(SafeMaybeObserver<Installation>().apply {
                // A found Installation goes to ActionConsumer, built with this presenter and 9.
                addSuccessConsumer(ActionConsumer(this@GatewayFirmwareErrorPresenter, 9))
                // The subscription's disposable is passed to disposeOnStop, so the lookup is tied
                // to that lifecycle hook.
                addDisposableConsumer(::disposeOnStop)
            })
        }
    }
}
