/*
 * Handles the open action of a generic push screen: it records an analytics event carrying the
 * push title, then chooses how to open the push URL from its browser type. With no browser type,
 * the URL is routed as a deeplink, with opening it externally as the fallback. An internal type
 * opens supported URLs as deeplinks and all others in an in-app web view, and an external type
 * hands the URL straight to the view. The deeplink router is cleared when the presenter is
 * destroyed.
 */
package unnamed

import android.net.Uri
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter
import com.zenbetor.vicare.screen.commissioning.impl.WebViewData
import com.zenbetor.vicare.screen.info.genericpush.GenericPushData
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.smarttip.api.SmartNoteGenericPushContent.BrowserType

class GenericPushPresenter(
    view: GenericPushView,
    private val genericPushData: GenericPushData,
    private val urlRouter: DeeplinkCallback,
    private val uriResolver: AppBuildConfiguration,
) : AbstractScreenPresenter<GenericPushView>(view),
    GenericPushContract {

    override fun getSubtitle(): String? = null

    override fun openContent() {
        val genericPushData = genericPushData
        val properties = genericPushData.trackingEvent
        val title = genericPushData.title
        AnalyticsTracker.trackEventWithParams(
            properties,
            StringParameter("title", title ?: ""),
        )
        val useBuiltInBrowser = genericPushData.browserType
        // The numbers only name the three branches below: -1 for no browser type, 1 for internal
        // and 2 for external.
        val mode = if (useBuiltInBrowser == null) {
            -1
        } else {
            when (useBuiltInBrowser) {
                BrowserType.INTERNAL -> 1

                BrowserType.EXTERNAL -> 2
            }
        }
        when (mode) {
            -1 -> {
                // A null URL leaves the mapped deeplink null, and that null is still passed to the
                // router.
                val deeplinkUrl = genericPushData.url
                    ?.let { Uri.parse(it) }
                    ?.let { DeeplinkAndMetadataUtils.mapDeeplink(it, uriResolver) }
                urlRouter.handleDeeplink(deeplinkUrl, ::openExternalUrl)
            }

            1 -> {
                // For both browser types, a missing URL throws IllegalStateException here.
                val deeplinkData = checkNotNull(genericPushData.url)
                if (urlRouter.isSupported(deeplinkData)) {
                    val uri: Uri = Uri.parse(deeplinkData)
                    val deeplinkUrl = DeeplinkAndMetadataUtils.mapDeeplink(uri, uriResolver)
                    urlRouter.handleDeeplink(deeplinkUrl, DeeplinkCallback.NoOpCallback)
                } else {
                    val title = genericPushData.title
                    val deeplinkData = checkNotNull(genericPushData.url)
                    view.showWebView(
                        WebViewData(title ?: "", deeplinkData))
                }
            }

            2 -> {
                val deeplinkData = checkNotNull(genericPushData.url)
                view.loadUrl(deeplinkData)
            }
        }
    }

    private fun openExternalUrl() {
        val deeplinkData = checkNotNull(genericPushData.url)
        view.loadUrl(deeplinkData)
    }

    override fun onDestroy() {
        super.onDestroy()
        urlRouter.clear()
    }

    override fun onStart() {
        super.onStart()
        if (!genericPushData.url.isNullOrEmpty())
            view.onCloseClicked()
    }
}
