/*
 * Presents the time-based maintenance note. The details button logs an analytics event with the
 * note title and then routes the note's URL by browser type. Internal links open as an in-app
 * deeplink or in a web view, external links are loaded directly, and an unset browser type tries a
 * deeplink and falls back to loading the URL. onStart tells the view the web view closed whenever
 * a URL is present, and onDestroy clears the link handler after the base teardown.
 */
package unnamed

import android.net.Uri
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter
import com.zenbetor.vicare.screen.commissioning.impl.WebViewData
import com.zenbetor.vicare.screen.info.maintenancetimebasedv2.MaintenanceTimebasedV2Data
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.smarttip.api.SmartNoteGenericPushContent
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType
import unnamed.CrashlyticsBuildIdParser.throwAssertion

class MaintenanceTimebasedPresenter(
    view: WebViewListener2,
    val maintenanceData: MaintenanceTimebasedV2Data,
    val linkHandler: DeeplinkCallback,
    val urlBuilder: AppBuildConfiguration,
) : AbstractScreenPresenter<WebViewListener2>(view), MaintenanceTimebasedPresenterContract {
    /**
     * The screen title is the key derived from the note type, not the note's own title.
     */
    val smartNoteTypeKey: String = SmartNoteTypeKeys.toKey(SmartNoteType.MaintenanceTimebasedV2)

    override fun getTitle(): String = smartNoteTypeKey

    override fun onSeeMoreDetailsClicked() {
        AnalyticsTracker.trackEventWithParams(
            "generic_push_button_action",
            StringParameter(
                "title",
                maintenanceData.title
            )
        )

        when (maintenanceData.browserType) {
            SmartNoteGenericPushContent.BrowserType.INTERNAL -> {

                // A URL the handler supports is mapped and handed over with a no-op callback; any
                // other URL opens in a web view titled with the note title; a missing URL throws
                // IllegalStateException.
                maintenanceData.url?.let { url ->
                    if (linkHandler.isSupported(url)) {
                        linkHandler.handleDeeplink(
                            DeeplinkAndMetadataUtils.mapDeeplink(Uri.parse(url), urlBuilder),
                            DeeplinkCallback.NoOpCallback
                        )
                    }
                    else {
                        val webViewData = WebViewData(maintenanceData.title, maintenanceData.url ?: error("Required value was null."))
                        view.showWebView(webViewData)
                    }
                } ?: error("Required value was null.")
            }
            SmartNoteGenericPushContent.BrowserType.EXTERNAL -> {
                maintenanceData.url?.let { url ->
                    view.onWebViewUrlLoaded(url)
                } ?: error("Required value was null.")
            }
            // With no browser type, the deeplink is null when there is no URL; onNotHandled then
            // loads the URL externally, throwing if it is absent.
            null -> {
                linkHandler.handleDeeplink(
                    maintenanceData.url?.let { DeeplinkAndMetadataUtils.mapDeeplink(Uri.parse(it), urlBuilder) },
                    object : DeeplinkCallback.Callback {
                        override fun onNotHandled() {
                            maintenanceData.url?.let { url ->
                                view.onWebViewUrlLoaded(url)
                            } ?: error("Required value was null.")
                        }
                    })
            }
            else -> {
                throwAssertion()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        linkHandler.clear()
    }

    override fun onStart() {
        super.onStart()
        // An empty URL counts like a missing one, so the view is not told.
        if (!maintenanceData.url.isNullOrEmpty()) {
            view.onWebViewClosed()
        }
    }
}
