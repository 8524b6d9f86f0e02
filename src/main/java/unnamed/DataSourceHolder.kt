package unnamed

import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter
import com.zenbetor.vicare.screen.commissioning.impl.WebViewData

/**
 * The presenter of WebViewActivity: it holds the page to show. Each start puts the page title
 * into the toolbar; the web view fragment is added once, when the activity is first created
 * (BasePresenterActivity makes the presenter visible only then; after a recreation the fragment
 * manager restores the fragment).
 */
class DataSourceHolder(
    view: WebViewView,
    private val webViewData: WebViewData
) : AbstractScreenPresenter<WebViewView>(view) {

    override fun onStart() {
        super.onStart()
        view.setTitle(webViewData.title)
    }

    override fun onVisibilityChanged(visible: Boolean) {
        if (visible) {
            view.showWebView(webViewData)
        }
    }
}
