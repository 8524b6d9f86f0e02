/*
 * Runs the commissioning wifi setup screen. It builds its presenter from the activity's
 * commissioning component, lists networks through a presenter-backed adapter, and turns the
 * presenter's calls into navigation, dialogs, the system wifi panel or a WebView page load.
 * Dialogs are keyed by the companion constants: onCreate registers result listeners and alert
 * callbacks for them, and onAlertDismiss maps each dismissed alert tag back to a presenter call.
 * injectDependencies must run before the presenter is used, and the adapter is attached only once
 * the content binding exists in onContentBound.
 */
package com.zenbetor.vicare.screen.commissioning.network.wifi.setupwifi.impl

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.NavHostFragment
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.dialog.alert.AlertResultCallbacks
import com.zenbetor.vicare.screen.commissioning.network.wifi.setupwifi.WifiSetupScreen
import com.zenbetor.vicare.util.branding.StringLocator
import dagger.internal.Preconditions
import unnamed.IndexedFunction0
import unnamed.ComponentConfigProvider
import unnamed.ComponentDataProvider
import unnamed.ComponentObjectProvider
import unnamed.ComponentServiceProvider
import unnamed.ComponentSharedProvider
import unnamed.ComponentValueProvider
import unnamed.ConnectionStateAction
import unnamed.ContentFragment
import unnamed.ContentFragmentBinding
import unnamed.DeferredAction15
import unnamed.DispatchingFunction02
import unnamed.DispatchingListener
import unnamed.EnterPasswordDialogProvider
import unnamed.ReportsCallbacks
import unnamed.FragmentCommissioningWifiSetupBinding
import unnamed.GatewayWifiView
import unnamed.HiddenNetworkDialogProvider
import unnamed.DialogResultHandler
import unnamed.SwitchFunction02
import unnamed.MappedProvider
import unnamed.NetworkCommissioningContract
import unnamed.NetworkItemPresenter
import unnamed.PresenterRecyclerAdapter
import unnamed.TaskInvoker
import unnamed.ShowAlertDialogAction
import unnamed.WarningDialogAction
import unnamed.WifiConfigView
import unnamed.WifiDisabledDialogAction
import unnamed.WifiSetupInteractorFactory
import unnamed.WifiSetupPresenterFactory
import unnamed.WifiSetupRepositoryFactory
import unnamed.WifiSetupResultHandler
import unnamed.createDividerWithDrawable
import unnamed.ThemeUtils.newTypedValue
import unnamed.onClick
import unnamed.registerResultListener
import unnamed.showDialogIfAbsentWithDefaults
import dagger.internal.InstanceFactory
import javax.inject.Provider
import dagger.internal.DoubleCheck

/**
 * Screen for selecting and configuring the wifi network during commissioning.
 */
class WifiSetupFragment : ContentFragment<FragmentCommissioningWifiSetupBinding, WifiConfigView>(),
    WifiSetupScreen.View, AlertResultCallbacks {

    /**
     * Adapter for the list of wifi networks, inflating rows with layout "item_wifi_selection".
     */
    class WifiNetworkListAdapter : PresenterRecyclerAdapter<GatewayWifiView, NetworkItemPresenter>() {

        /**
         * Inflates with attachToRoot false so the RecyclerView adds the row itself; the root of
         * item_wifi_selection must implement GatewayWifiView, or the cast throws
         * ClassCastException.
         */
        override fun inflateViewHolder(
            inflater: LayoutInflater,
            group: ViewGroup
        ): PresenterRecyclerAdapter.ViewHolder<GatewayWifiView> {
            val itemView = inflater.inflate(R.layout.item_wifi_selection, group, false) as GatewayWifiView
            val holder = PresenterRecyclerAdapter.ViewHolder<GatewayWifiView>(itemView as View)
            holder.boundView = itemView
            return holder
        }
    }

    /**
     * Lives as long as the fragment instance, so when the view is recreated, onContentBound
     * reattaches this same adapter together with the items last set by iy.
     */
    private val networkAdapter = WifiNetworkListAdapter()

    /**
     * Registered in a field initializer because AndroidX requires result launchers to be
     * registered before the fragment is started; the result of the launched activity goes to
     * WifiSetupResultHandler.
     */
    private val wifiSettingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        WifiSetupResultHandler(this)
    )

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val flowApi = findActivityComponent(NetworkCommissioningContract::class.java)

        // Builds the screen's dependency graph from the commissioning flow component
        val fragmentInstance = InstanceFactory.create(this)
        // Each DoubleCheck wrapper below caches the first object its factory creates, so repeated
        // get() calls on it return that one instance.
        val valueProvider = ComponentValueProvider(flowApi, 3)
        val objectProvider = ComponentObjectProvider(flowApi, 6)
        val mappedProvider = MappedProvider(objectProvider, 8)
        val serviceProvider = ComponentServiceProvider(flowApi, 1)
        val sharedProvider = ComponentSharedProvider(flowApi, 4)
        val interactorProvider = DoubleCheck.provider(
            WifiSetupInteractorFactory(
                fragmentInstance,
                valueProvider,
                mappedProvider,
                serviceProvider,
                sharedProvider,
                3
            )
        )
        val dataProvider = ComponentDataProvider(flowApi, 2)
        val configProvider = ComponentConfigProvider(flowApi, 3)
        val repositoryProvider = DoubleCheck.provider(
            WifiSetupRepositoryFactory(
                fragmentInstance,
                sharedProvider,
                dataProvider,
                mappedProvider,
                valueProvider,
                configProvider
            )
        )

        // The presenter is created eagerly and cast to WifiConfigView, the view type given to
        // ContentFragment; a factory result of another type fails here with ClassCastException
        // during injection.
        presenter = DoubleCheck.provider(
            WifiSetupPresenterFactory(interactorProvider, repositoryProvider, sharedProvider, 4)
        ).get() as WifiConfigView

        val headerTitle = flowApi.getHeaderId()
        // Dagger's check throws a NullPointerException when the component returns a null header
        // id, so title is only ever set to a non-null value.
        Preconditions.checkNotNullFromComponent(headerTitle)
        title = headerTitle
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // These keys are the same constants that iF and L7 pass as dialog tags, tying each
        // dialog's result to the handler registered here.
        registerResultListener(HIDDEN_NETWORK_RESULT_KEY, DialogResultHandler(this, 7))
        registerResultListener(ENTER_PASSWORD_RESULT_KEY, ReportsCallbacks(this, 4))
        // Only these four tags are routed to onAlertDismiss; TAG_WARNING, used by bo, is left out.
        AlertResultCallbacks.attach(
            this,
            this,
            listOf(TAG_ERROR, TAG_ABORT_ERROR, TAG_PASSWORD_TRANSFER_ERROR, TAG_WIFI_DISABLED)
        )
    }

    override fun inflateContent(
        inflater: LayoutInflater,
        container: LinearLayout
    ): FragmentCommissioningWifiSetupBinding? {
        // attachToRoot is true, so the inflated content is added to container right away.
        return FragmentCommissioningWifiSetupBinding.inflate(
            inflater,
            container,
            true
        )
    }

    override fun onContentBound(viewBinding: FragmentCommissioningWifiSetupBinding, savedInstanceState: Bundle?) {

        networkAdapter.clickListener = DispatchingListener(this, 17)

        // headerView may be null; updateBackground then leaves everything unchanged.
        updateBackground(headerView)

        val content = contentBinding
        val lanEnabled = content.lanEnabled
        content.addToListWithDivider()
        content.listWifiNetworks.adapter = networkAdapter

        content.buttonRetry.onClick(TaskInvoker(this, 4))
        (lanEnabled.firstButton as Button).onClick(IndexedFunction0(this, 16))
        (lanEnabled.secondButton as Button).onClick(SwitchFunction02(this, 28))
    }

    private fun FragmentCommissioningWifiSetupBinding.addToListWithDivider() {
        listWifiNetworks.addItemDecoration(createDividerWithDrawable(
            requireContext(),
            R.drawable.item_divider_color_background_variant
        ))
    }

    private fun updateBackground(view: View?) {
        if (view != null) {
            val context = requireContext()
            val typedValue = newTypedValue(context)
            // resolveRefs is true, so an attribute that points to a color resource is followed to
            // the final color, whose packed ARGB int ends up in typedValue.data.
            context.theme.resolveAttribute(
                R.attr.colorCommissioningBackground,
                typedValue,
                true
            )
            view.setBackgroundColor(typedValue.data)
        }
    }

    override fun jn() {
        navigateTo(R.id.action_setup_access_point)
    }

    override fun h() {
        navigateTo(R.id.action_continue)
    }

    override fun N4() {
        // Settings.Panel exists only from Android 10 (API 29); on older versions this method does
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val panelIntent = Intent(Settings.Panel.ACTION_WIFI)
            wifiSettingsLauncher.launch(panelIntent, null)
        }
    }

    override fun iy(items: List<NetworkItemPresenter>) {
        networkAdapter.items = items
    }

    /**
     * showCancel chooses the tag, and the tag decides what dismissal does: pw(t, m, true) shows
     * TAG_ABORT_ERROR, whose dismissal calls presenter.showSuccess(), while false shows TAG_ERROR,
     * leading to showRetry().
     */
    override fun pw(titleRes: Int, messageRes: Int?, showCancel: Boolean) {
        showDialogIfAbsentWithDefaults(
            if (showCancel) TAG_ABORT_ERROR else TAG_ERROR,
            false,
            ShowAlertDialogAction(messageRes, this, titleRes)
        )
    }

    override fun L7(
        ssid: String?,
        secured: Boolean,
        hidden: Boolean
    ) {
        // Tagged with the key that onCreate registered for ReportsCallbacks, so the password
        // dialog's result is handled there.
        showDialogIfAbsentWithDefaults(
            ENTER_PASSWORD_RESULT_KEY,
            false,
            EnterPasswordDialogProvider(ssid, secured, hidden)
        )
    }

    override fun iF(
        password: Boolean,
        showNetworkSecurityInfo: Boolean
    ) {
        showDialogIfAbsentWithDefaults(
            HIDDEN_NETWORK_RESULT_KEY,
            false,
            HiddenNetworkDialogProvider(password, showNetworkSecurityInfo)
        )
    }

    override fun ZE() {
        // Walks all five tags in errorTags, including TAG_WARNING from bo, not only the four alert
        // tags passed to AlertResultCallbacks.attach.
        errorTags.forEach {
            dismissDialog(it, true)
        }
    }

    override fun onAlertDismiss(tag: String) {
        // Any other tag, TAG_WARNING included, falls through the when with no effect.
        when (tag) {
            TAG_ERROR -> presenter.showRetry()
            TAG_ABORT_ERROR -> presenter.showSuccess()
            TAG_PASSWORD_TRANSFER_ERROR -> presenter.showConnecting()
            TAG_WIFI_DISABLED -> presenter.showEmpty()
        }
    }

    override fun ho(text: StringLocator?) {
        contentBinding.infoTextView.setHtmlText(text)
    }

    override fun bo(text: Int?) {
        showDialogIfAbsentWithDefaults(
            TAG_WARNING,
            false,
            WarningDialogAction(9, text, this)
        )
    }

    override fun Zb() {
        showDialogIfAbsentWithDefaults(
            TAG_PASSWORD_TRANSFER_ERROR,
            false,
            DispatchingFunction02(this, 25)
        )
    }

    override fun KE() {
        navigateTo(R.id.action_unsupported_firmware)
    }

    override fun Fl() {
        showDialogIfAbsentWithDefaults(TAG_WIFI_DISABLED, false, WifiDisabledDialogAction(this, 8))
    }

    override fun Ue() {
        // Navigates through the NavController directly with no arguments and no NavOptions, unlike
        // the other destinations here, which go through navigateTo.
        NavHostFragment.findNavController(this).navigate(R.id.action_lag_device_not_supported, null, null)
    }


    override fun ih() {
        presenter.hideProgress()
    }

    override fun ex(state: WifiSetupScreen.View.State) {
        // Hands the state to ConnectionStateAction through runOnUi rather than applying it inline
        // in this call.
        runOnUi(ConnectionStateAction(3, state, this))
    }

    override fun Ox(url: String) {
        val context = requireContext()
        // The WebView is built from the context and never added to a layout; it only loads url and
        // reports back through its client.
        WebView(context).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = object : WebViewClient() {

                // Every finished page, redirects included, posts DeferredAction15 with this
                // WebView onto the fragment's root view, to run 1000 ms later.
                override fun onPageFinished(view: WebView?, loadedUrl: String?) {
                    (binding as ContentFragmentBinding).root.postDelayed(
                        DeferredAction15(
                            2,
                            view,
                            this@WifiSetupFragment,
                        ), 1000L
                    )
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    // Failures of subresources are ignored; only a failure whose request URL
                    // string equals the url passed to Ox reaches presenter.showError.
                    if (request?.url?.toString() == url) {
                        presenter.showError(
                            IllegalStateException("http loading error: " + error?.errorCode)
                        )
                    }
                }

                override fun onReceivedHttpError(view: WebView?,
                                                 request: WebResourceRequest?,
                                                 errorResponse: WebResourceResponse?
                ) {

                    // For example, a 404 on the page itself gives "http error received: 404",
                    // while a 404 on an image that the page loads is dropped.
                    if (request?.url?.toString() == url) {
                        presenter.showError(
                            IllegalStateException("http error received: " + errorResponse?.statusCode)
                        )
                    }
                }
            }

            // Loading starts only after the client is set, so its callbacks already cover this
            // first request.
            loadUrl(url)
        }
    }

    override fun qA() {
        navigateTo(R.id.action_manually)
    }

    override fun Th() {
        navigateTo(R.id.action_connected)
    }

    companion object {
        private const val TAG_ERROR = "TAG_ERROR"
        private const val TAG_ABORT_ERROR = "TAG_ABORT_ERROR"
        private const val TAG_PASSWORD_TRANSFER_ERROR = "TAG_PASSWORD_TRANSFER_ERROR"
        private const val TAG_WIFI_DISABLED = "TAG_WIFI_DISABLED"
        private const val TAG_WARNING = "TAG_WARNING"
        private const val HIDDEN_NETWORK_RESULT_KEY = "HiddenNetworkDialog"
        private const val ENTER_PASSWORD_RESULT_KEY = "EnterPasswordDialogFragment"

        /**
         * Public list of the dialog tags that ZE dismisses; the two result keys are not in it, so
         * the dialogs shown by L7 and iF are not closed by ZE.
         */
        val errorTags = listOf(
            TAG_ERROR,
            TAG_ABORT_ERROR,
            TAG_PASSWORD_TRANSFER_ERROR,
            TAG_WARNING,
            TAG_WIFI_DISABLED
        )
    }
}
