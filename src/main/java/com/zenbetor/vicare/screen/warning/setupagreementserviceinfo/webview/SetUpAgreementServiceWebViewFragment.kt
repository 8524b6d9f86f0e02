/*
 * Shows a web page for one installation in a WebView, loading the URL the presenter builds from
 * the installation id kept in the fragment arguments. Once a page finishes loading, the
 * presenter's token is written into the page's local storage, and a token that arrives later
 * through onTokenReceived is written the same way. On each progress update the current path and
 * query parameter names go to the presenter. HTTP errors swap the WebView for an error overlay,
 * and unbinding clears and destroys the WebView. Create the fragment with newInstance, because
 * loading casts the stored id to String and throws if it is absent.
 */
package com.zenbetor.vicare.screen.warning.setupagreementserviceinfo.webview

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import unnamed.BaseFragment2
import unnamed.FragmentSetUpAgreementServiceWebViewBinding
import kotlin.jvm.JvmStatic
import org.json.JSONObject

class SetUpAgreementServiceWebViewFragment :
    BaseFragment2<SetUpAgreementServiceWebViewContract.Presenter, FragmentSetUpAgreementServiceWebViewBinding>(),
    SetUpAgreementServiceWebViewContract.View {

    /**
     * Marks the page as not loaded, then shows the overlay and hides the WebView so the failed
     * page is not visible behind it.
     */
    private fun showHttpErrorOverlay() {
        setPageLoaded(false)
        requireBinding().errorOverlay.root.visibility = View.VISIBLE
        requireBinding().webView.visibility = View.GONE
    }

    // Hands the token to the page through its local storage
    private fun injectToken(token: String) {
        // JSONObject.quote wraps the token in double quotes and escapes quotes and backslashes, so
        // the value reaches the script as one string literal.
        requireBinding().webView.evaluateJavascript(
            "window.localStorage.setItem('token',${JSONObject.quote(token)});",
            null
        )
    }

    override fun injectDependencies() {
        super.injectDependencies()
        // Builds the screen's component from the application component and the installation
        // component, then injects this fragment as the view.
        DaggerSetUpAgreementServiceWebViewComponent.builder()
            .applicationComponent(applicationComponent)
            .viCareInstallationComponent(
                applicationComponent.viConnectComponent().viCareInstallationComponent()
            )
            .view(this)
            .build()
            .inject(this)
    }

    override fun onBind(binding: FragmentSetUpAgreementServiceWebViewBinding, savedInstanceState: Bundle?) {
        with(binding.webView) {
            // After a load completes, a null token from the presenter is written as an empty
            // string.
            webViewClient = LoadStateWebViewClient(
                onLoadFinished = {
                    setPageLoaded(true)
                    val token = presenter.getToken() ?: ""
                    injectToken(token)
                },
                onError = {
                    setPageLoaded(false)
                },
                onHttpError = ::showHttpErrorOverlay
            )
            // Reports the current path and query keys to the presenter
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    val uri = Uri.parse(view?.url)
                    // The path keeps its percent escapes, and only the query parameter names are
                    // passed, never their values.
                    presenter.onUrlChanged(
                        uri?.encodedPath,
                        Uri.parse(view?.url)?.queryParameterNames
                    )
                    super.onProgressChanged(view, newProgress)
                }
            }
            // DOM storage backs the localStorage write in injectToken, and evaluateJavascript
            // needs JavaScript enabled; both are set before loadUrl so the first page gets them.
            settings.apply {
                domStorageEnabled = true
                useWideViewPort = true
                allowFileAccess = true
                javaScriptEnabled = true
            }
            // Reads the id stored under the same key that newInstance writes.
            loadUrl(
                presenter.getUrl(
                    getOrCreateArguments().getSerializable("installationIdKey") as String
                )
            )
        }
        presenter.onViewReady()
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentSetUpAgreementServiceWebViewBinding {
        return FragmentSetUpAgreementServiceWebViewBinding.inflate(inflater, container, false)
    }

    /**
     * Uses the same local storage script as the load-finished callback.
     */
    override fun onTokenReceived(token: String) {
        injectToken(token)
    }

    override fun onUnbind(binding: FragmentSetUpAgreementServiceWebViewBinding) {
        val view = requireBinding()
        setPageLoaded(false)
        // destroy comes last because a destroyed WebView accepts no further calls;
        // clearCache(true) also removes cached files on disk.
        view.webView.run {
            clearCache(true)
            clearHistory()
            destroy()
        }

        super.onUnbind(binding)
    }

    companion object {
        @JvmStatic
        fun newInstance(installationId: String): SetUpAgreementServiceWebViewFragment {
            // Stores the id as a Serializable under the key that onBind reads back.
            return SetUpAgreementServiceWebViewFragment().apply {
                getOrCreateArguments().putSerializable(
                    "installationIdKey",
                    installationId
                )
            }
        }
    }
}
