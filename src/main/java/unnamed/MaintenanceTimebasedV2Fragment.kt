/*
 * Smart-note detail fragment for a time-based maintenance note, built from a
 * MaintenanceTimebasedV2Data passed in its arguments. Injection hands that data, and the fragment
 * itself as the view, to a Dagger component; bindContent then renders the HTML text and an info
 * icon. Web-view events are routed three ways: a launched WebViewActivity, the navigation manager
 * for loaded URLs, or, on close, a dialog whose action calls back into the presenter.
 */
package unnamed

import android.os.Bundle
import android.text.Html
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.webview.activity.WebViewActivity
import com.zenbetor.vicare.screen.commissioning.impl.WebViewData
import com.zenbetor.vicare.screen.info.maintenancetimebasedv2.MaintenanceTimebasedV2Data
import javax.inject.Inject
import unnamed.MaintenanceTimebasedPresenter as MaintenanceTimebasedV2Presenter
import unnamed.WebViewListener2 as MaintenanceTimebasedView

class MaintenanceTimebasedV2Fragment : BaseSmartNoteDetailsFragment<MaintenanceTimebasedV2Presenter>(
    ), MaintenanceTimebasedView {
    @Inject
    lateinit var navigationManager: NavigationManager

    override fun isSelectable(): Boolean = true

    /**
     * Read once, on first use. Arguments must hold the parcelable under
     * MaintenanceTimebasedV2Data.KEY, or the !! throws. injectDependencies already reads it, so
     * the arguments must be set before injection runs.
     */
    private val maintenanceData: MaintenanceTimebasedV2Data by lazy {
        requireArguments().getParcelable<MaintenanceTimebasedV2Data>(MaintenanceTimebasedV2Data.KEY)!!
    }

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        DaggerMaintenanceTimebasedV2CoordinatorComponent.factory().create(
            appComponent,
            appComponent.sessionGatewayLifecycle.requireInstallationComponent(),
            this,
            maintenanceData
        )
            .inject(this)
    }

    override fun bindContent(binding: SmartNoteBinding) {
        val maintenanceData = maintenanceData
        showMessage(
            Html.fromHtml(
                maintenanceData.title,
                Html.FROM_HTML_MODE_LEGACY
            )
        )
        // A null long description becomes empty text rather than failing.
        showTitle(
            Html.fromHtml(
                maintenanceData.longDescription.orEmpty(),
                Html.FROM_HTML_MODE_LEGACY
            )
        )
        showIcon(R.drawable.ic_notifications_info)
        setListAdapter(this)
    }

    override fun showWebView(data: WebViewData) {
        val app = WebViewActivity.IntentLauncher.createIntent(requireContext(), data)
        startActivity(app)
    }

    override fun onWebViewUrlLoaded(url: String) {
        navigationManager.openUrl(url)
    }

    override fun onWebViewClosed() {
        val binding = requireBinding()
        // The dialog's action forwards to presenter.onSeeMoreDetailsClicked, so the presenter
        // decides what happens next.
        SpannedMessageSink.showDialogWithDefaults(
            this,
            getString(R.string.common_see_more_details),
            true,
            null,
            { presenter.onSeeMoreDetailsClicked() }, 0
        )
    }
}
