/*
 * Shows a web view screen. A caller gets the launch Intent from newIntent, which stores a
 * WebViewData extra. injectDependencies reads that extra back and passes it into the component
 * that injects this activity. As a WebviewView, the activity receives showWebViewFragment, which
 * puts a fragment built from the data into the container, and setTitle, which sets the toolbar
 * title.
 */
package com.zenbetor.vicare.mobile.webview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import base.BaseActivity
import com.zenbetor.vicare.mobile.AppResources
import com.zenbetor.vicare.screen.commissioning.impl.WebViewData
import unnamed.WebViewFragment as WebviewFragment
import unnamed.WebviewBinding

class WebviewActivity : BaseActivity<WebviewPresenter, WebviewBinding>(),
    WebviewView {

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        // The activity cannot work without WebViewData, so a missing extra fails in injectDependencies() with
        // IllegalArgumentException; start it through newIntent so the extra is always set.
        val data = intent.getParcelableExtra<WebViewData>(EXTRA_WEBVIEW_DATA)
            ?: throw IllegalArgumentException("Required value was null.")

        // The parsed data goes into the component builder along with the application and activity
        // modules, and inject(this) then fills this activity's injected members.
        WebviewComponentFactory.builder()
            .applicationComponent(applicationComponent)
            .activityModule(activityModule)
            .activity(this)
            .webViewData(data)
            .build()
            .inject(this)
    }

    override fun showWebViewFragment(data: WebViewData) {
        withViewBinding {
            val fragmentWebViewTag = "WebviewViewFragment"
            // The fragment gets the same WebViewData it was passed, and the fixed tag is handed in
            // with it when it is placed in the container.
            val fragment = WebviewFragment
                .newInstance(data)
            supportFragmentManager.m()
                .c(AppResources.Id.fragment_container, fragment, fragmentWebViewTag)
                .k()
        }
    }

    companion object {

        /**
         * newIntent writes and injectDependencies reads this same key, so the two must stay in step.
         */
        private const val EXTRA_WEBVIEW_DATA = "extra_web_view_data"

        @JvmStatic
        fun newIntent(context: Context, webViewData: WebViewData): Intent {
            val intent = Intent(context, WebviewActivity::class.java)
            intent.putExtra(EXTRA_WEBVIEW_DATA, webViewData)
            return intent
        }
    }

    /**
     * A dismissed web view needs no action here, so the call is accepted and ignored.
     */
    override fun onWebviewDismissed() = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is set first so that the withViewBinding block that follows has a binding to
        // act on.
        bindContentView(WebviewBinding.inflate(layoutInflater))
        withViewBinding {
            // The toolbar's navigation button closes the activity directly instead of going
            // through the presenter.
            toolbar.setNavigationOnClickListener {
                finish()
            }
        }
    }

    override fun setTitle(title: String) {
        withViewBinding {
            toolbar.setTitle(title)
        }
    }
}
