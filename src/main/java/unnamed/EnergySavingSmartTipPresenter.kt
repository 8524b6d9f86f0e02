/*
 * Shows a link action only for a non-blank URL. Confirming logs an analytics event, maps the URL
 * to a deeplink and hands it to the action handler, which reports failures through the view's
 * error dialog.
 */
package unnamed

import android.net.Uri

import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter
import com.zenbetor.vicare.screen.tip.energysaving.EnergySavingSmartTipData
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker

class EnergySavingSmartTipPresenter(
    view: EnergySavingSmartTipView,
    navigationHelper: NavigationManager,
    private val actionHandler: DeeplinkCallback,
    private val data: EnergySavingSmartTipData,
    private val resolver: AppBuildConfiguration
) : AbstractScreenPresenter<EnergySavingSmartTipView>(view), ActionView {

    override fun getTitle(): String? = null

    override fun onStart() {
        super.onStart()

        if (data.url?.isNotBlank() == true) {
            view.showLink()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Clears the handler after the base cleanup.
        actionHandler.clear()
    }

    override fun onConfirm() {
        AnalyticsTracker.trackEventWithParams("generic_push_button_action", StringParameter("title", data.title))

        // A null URL gives a null deeplink, which is still passed on.
        val deeplink = data.url?.let { Uri.parse(it) }?.let { uri ->
            DeeplinkAndMetadataUtils.mapDeeplink(uri, resolver)
        }
        actionHandler.handleDeeplink(deeplink, view::showErrorDialog)
    }
}
