/*
 * Base fragment for presenter-driven screens that show a WebView. Subclasses supply the WebView
 * and initWebView; binding runs initWebView and then tells the presenter the view is ready, and
 * the presenter drives loadPage, reload and the error alerts. Both alert variants share one
 * request tag, and results for that tag arrive through the AlertResultCallbacks attached in
 * onCreate. On unbind the WebView is detached, cleared and destroyed.
 */
package unnamed

import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.dialog.alert.AlertResultCallbacks

abstract class WebPageScreen<View: BaseView2, Presenter: ScreenPresenterBase2<View>, B: ViewBinding> : BindingFragment4<Presenter, B>(), BaseView2, AlertResultCallbacks {
    /**
     * One tag is used both to show either alert variant and to filter callbacks, so only this
     * fragment's own error alert is handled.
     */
    private val ERROR_ALERT_REQUEST_TAG = "ERROR_ALERT_REQUEST_TAG"

    abstract val webView: WebView

    abstract fun initWebView()

    final override fun loadPage(url: String) {
        logger.debug("load url $url")
        webView.loadUrl(url)
    }

    final override fun showErrorAlert() {
        // The dialog is shown only if none with this tag is present, so repeated errors do not
        // stack. It is not cancelable, so the user must pick a button.
        FragmentUtils.showDialogIfAbsentWithDefaults(this, ERROR_ALERT_REQUEST_TAG, cancelable = false) { ad: AlertDialog.Builder ->
            ad.setMessage(R.string.common_generic_error)
            ad.setNegativeButton(R.string.error_alert_button) { d, w -> reload() }
            ad.setPositiveButton(R.string.common_retry) { d, w -> onErrorAlertAction() }
        }
    }

    final override fun onAlertAction(tag: String) {
        if (ERROR_ALERT_REQUEST_TAG == tag) {
            presenter.view.reload()
        }
    }

    /**
     * The error alert's positive button (FunctionAdapter9: PositiveButtonClicked) retries.
     */
    final override fun onAlertDismiss(tag: String) {
        if (ERROR_ALERT_REQUEST_TAG == tag) {
            presenter.view.onErrorAlertAction()
        }
    }

    final override fun showErrorAlertKeepingTransaction() {
        // Builds the same dialog as showErrorAlert, but asks FragmentUtils to keep the
        // transaction.
        FragmentUtils.showDialogIfAbsent(
            this,
            ERROR_ALERT_REQUEST_TAG,
            cancelable = false,
            keepTransaction = true,
            viewBuilder = { ad: AlertDialog.Builder ->
                ad.setMessage(R.string.common_generic_error)
                ad.setNegativeButton(R.string.error_alert_button) { d, w -> reload() }
                ad.setPositiveButton(R.string.common_retry) { d, w -> onErrorAlertAction() }
            }
        )
    }

    final override fun reload() {
        webView.reload()
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AlertResultCallbacks.attach(this, this, listOf(ERROR_ALERT_REQUEST_TAG))
    }

    override fun onBindBinding(binding: B, savedInstanceState: Bundle?
    ) {

        initWebView()
        presenter.onViewReady()
    }

    final override fun onUnbindBinding(binding: B) {
        setEnabled3(false)
        (webView.parent as? ViewGroup)?.removeView(webView)
        webView.clearCache(true)
        webView.clearHistory()
        webView.removeAllViews()
        webView.destroy()
    }
}
