/*
 * Presents the agreement service web page. While started it keeps a session listener on business.
 * Loading opens either the URL given in style, completed with a default path and the installation
 * id from content, or a lead-portal URL chosen by the session's environment.
 */
package unnamed

import android.net.Uri
import com.zenbetor.platform.Environment

class SetUpAgreementWebViewPresenter(
    view: EditVolumePriceView,
    private val resourceProperty: BackCallback,
    private val business: ReferencePair,
    private val feature: AuthManager,
    private val content: String,
    private val style: String,
) : ScreenPresenterBase2<EditVolumePriceView>(view) {

    override val screenName: String = "set_up_agreement_service_web_view"

    private val sessionListener = MaintenanceServiceWebViewPresenter2(view)

    override fun onStart() {
        super.onStart()

        business.addListener(sessionListener)
    }

    override fun onStop() {
        super.onStop()

        business.removeListener(sessionListener)
    }

    /**
     * The first page is the agreement page, the same one the error alert's retry loads.
     */
    override fun loadInitialPage() = loadUrl()

    override fun loadUrl() {
        if (style.isNotEmpty()) {
            view.openUrl(Uri.parse(style)
                .run {
                    val builder = buildUpon()

                    if (path.isNullOrEmpty() || path == "/") {
                        builder.path("/lead")
                    }

                    if (getQueryParameter("installationId") == null) {
                        builder.appendQueryParameter("installationId", content)
                    }

                    builder.build()
                }
                .toString()
            )
        } else {
            // Without a base URL, the session's environment picks the host, and the installation
            // id is appended unencoded.
            val environment = when (Environment.resolveEnvironment(business.getSession())) {
                Environment.Production -> "lead-portal.example"
                Environment.Staging -> "lead-portal-staging.example"
                Environment.Integration -> "lead-portal-int.example"
                Environment.Development, Environment.Demo -> ""
            }

            val url = "https://$environment/lead?installationId=$content"

            view.openUrl(url)
        }
    }
}
