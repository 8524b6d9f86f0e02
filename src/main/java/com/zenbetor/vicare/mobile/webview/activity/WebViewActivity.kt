/*
 * Opens a screen that shows web content described by a parcelable WebViewData. IntentLauncher
 * stores that data in the Intent under a fixed extra key. injectDependencies reads it back, builds
 * the presenter from the activity and the data, then copies shared services from the app component
 * into inherited fields. The activity is passed to the presenter factory as its view, so the title
 * and the content fragment are set through setTitle and showWebView. Both of those use binding,
 * which onCreate inflates.
 */
package com.zenbetor.vicare.mobile.webview.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.commissioning.impl.WebViewData
import unnamed.BaseInsetsActivity
import unnamed.DataSourceHolder
import unnamed.InstanceFactory
import unnamed.ScopedProvider2
import unnamed.ToolbarNavigationBinder
import unnamed.WebViewActivityBinding
import unnamed.WebViewFragment
import unnamed.WebViewPresenterFactory
import unnamed.WebViewView
import unnamed.getOrCreateArguments

class WebViewActivity : BaseInsetsActivity<DataSourceHolder, WebViewActivityBinding>(), WebViewView {

    companion object {

        const val NO_FLAGS = 0
    }

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        // The key must match the one IntentLauncher writes; if the extra is absent, error() throws
        // IllegalStateException, so this screen cannot start without WebViewData.
        val webViewData =
            intent.getParcelableExtra<WebViewData>("extra_web_view_data") ?: error("Required value was null.")

        appComponent.let { component ->
            presenter = ScopedProvider2.ensureScoped(
                WebViewPresenterFactory(
                    InstanceFactory.of(this@WebViewActivity),
                    InstanceFactory.of(webViewData),
                    0,
                ),
            ).get()
            sessionGatewayLifecycle = component.sessionGatewayLifecycle
            authManager = component.authManager
            router = component.navigator
            navigationManager = component.navigationManager
            featureFlags = component.featureFlagManager
            appUpdateManager = component.screenViewModel
            connectionManager = component.connectionManager
            buildConfiguration = component.appBuildConfiguration
            inputMethodManager = component.inputMethodManager
            analyticsManager = component.analyticsService
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(WebViewActivityBinding.inflate(layoutInflater))
        // Wires the toolbar's navigation icon to this activity.
        ToolbarNavigationBinder.setNavigationClick(binding.toolbar, this)
    }

    override fun setTitle(title: String) {
        binding.toolbar.title = title
    }

    override fun showWebView(webViewData: WebViewData) {
        val webviewFragment =
            WebViewFragment.newInstance(webViewData)
        // add, not replace, is used with the tag "WebviewViewFragment", so each call puts one more
        // fragment into R.id.content.
        supportFragmentManager.beginTransaction()
            .add(R.id.content, webviewFragment, "WebviewViewFragment")
            .commit()
    }

    /**
     * Exposes the progress overlay's root, not the whole inflated layout, as the content view.
     */
    override val contentView: View get() = binding.progressOverlay.root

    object IntentLauncher {

        @JvmStatic
        fun createIntent(context: Context, webViewData: WebViewData): Intent {
            return Intent(context, WebViewActivity::class.java).apply {
                // Uses the same extra key that injectDependencies reads; changing one side alone
                // makes the activity throw on start.
                putExtra("extra_web_view_data", webViewData)
            }
        }
    }
}
