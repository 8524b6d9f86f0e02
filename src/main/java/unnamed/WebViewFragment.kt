/*
 * Hosts a web view whose content is described by a WebViewData taken from the fragment arguments.
 * Injection builds the WebViewPresenter from this fragment, that data and app component providers.
 * initWebView then installs a client adapter that reports to the presenter and turns on JavaScript
 * and DOM storage. Back presses finish the hosting activity. newInstance and getWebViewData share
 * the "extra_web_view_data" key, so unless a subclass overrides getWebViewData, a fragment made
 * without that argument fails at injection.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.zenbetor.vicare.mobile.webview.fragment.WebViewPresenter
import com.zenbetor.vicare.screen.commissioning.impl.WebViewData
import dagger.internal.InstanceFactory
import javax.inject.Provider
import dagger.internal.DoubleCheck

/**
 * Used to display web views.
 */
open class WebViewFragment : BindingFragment4<WebViewPresenter, CommissioningWebViewBinding>() {
    override val backEnabled: Boolean = true

    /**
     * The parent's injection runs first. getWebViewData needs the arguments to be set at this
     * point, because requireArguments throws when they are absent.
     */
    final override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)

        val appComponent = getAppComponent()
        val webViewData = getWebViewData()
        // The factory is wrapped in DoubleCheck, but get() is called right away, so the presenter
        // is created once here and stored directly.
        presenter = DoubleCheck.provider(
            WebViewPresenter_Factory(
                InstanceFactory.create(this),
                InstanceFactory.create(webViewData),
                ComponentDependencyProvider(appComponent, 17),
                ComponentServiceProvider(appComponent, 21),
                ComponentBindingProvider(appComponent, 20),
            )
        ).get() as WebViewPresenter
    }

    /**
     * activity is null once the fragment is detached, in which case the back press does nothing.
     */
    final override fun onBackPressed() {
        activity?.finish()
    }

    final override fun inflateBinding(
        inflater: LayoutInflater,
        view: View?,
        parent: ViewGroup?,
        savedInstanceState: Bundle?,
    ): CommissioningWebViewBinding {
        // Retry inflation a few times before giving up with the last error.
        var attempt = 0
        var lastError: Exception? = null
        // There are at most three attempts, with a 100 ms pause after each failure, including the
        // last one. For example, failures at attempts 0, 1 and 2 raise the counter to 3, the loop
        // ends and the third exception is rethrown.
        while (attempt < 3) {
            try {
                return CommissioningWebViewBinding.inflate(inflater, parent)
            } catch (e: Exception) {
                lastError = e
                attempt++
                logger.warn("Inflation attempt $attempt failed", e)
                try {
                    Thread.sleep(100L)
                } catch (interrupted: InterruptedException) {
                    // Restoring the interrupt flag keeps the interruption visible to later code,
                    // while the retry loop itself carries on.
                    Thread.currentThread().interrupt()
                }
            }
        }
        // lastError is set here because the loop only ends after at least one caught exception.
        throw lastError!!
    }

    final override fun getWebView(): WebView = binding.webView

    final override fun initWebView() {
        val webView = getWebView()
        // The cast requires the presenter to implement WebViewClientListener and throws
        // ClassCastException otherwise.
        webView.webViewClient = WebViewClientAdapter(this, presenter as WebViewClientListener, null, 28)
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
        }
    }

    /**
     * checkNotNull throws IllegalStateException when the key is missing, and the cast then
     * requires the stored parcelable to be a WebViewData.
     */
    open fun getWebViewData(): WebViewData =
        checkNotNull(requireArguments().getParcelable<Parcelable>("extra_web_view_data")) as WebViewData

    companion object {
        const val DEFAULT_FLAGS = 0

        /**
         * The fragment for the data, stored in its arguments under the key getWebViewData reads.
         */
        @JvmStatic
        fun newInstance(webViewData: WebViewData): WebViewFragment =
            WebViewFragment().apply { getOrCreateArguments().putParcelable("extra_web_view_data", webViewData) }
    }
}
