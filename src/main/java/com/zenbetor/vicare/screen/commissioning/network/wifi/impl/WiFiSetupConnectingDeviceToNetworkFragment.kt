/*
 * Fills a single info text with one of two messages while a device is being connected, and raises
 * errors through a tagged alert dialog. ERROR_ALERT_TAG ties together showing the dialog,
 * dismissing it, registering for its results in onCreate, and routing those results. An action and
 * a dismissal both reach the presenter as onErrorDialogClosed, differing only in the boolean. Any
 * other tag is logged rather than thrown. The presenter and title are set in injectDependencies
 * from the activity's NetworkCommissioningComponent.
 */
package com.zenbetor.vicare.screen.commissioning.network.wifi.impl

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.zenbetor.common.exceptions.LoggingException
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.dialog.alert.AlertResultCallbacks
import com.zenbetor.vicare.util.branding.StringLocator
import dagger.internal.Preconditions
import unnamed.MultiTypeProvider
import unnamed.PresenterProvider7
import unnamed.ProviderFactory7
import unnamed.ProviderSwitch2
import unnamed.SavingsPresenterFactory
import unnamed.ScreenProviderFactory
import unnamed.ServiceFactory13
import unnamed.ServiceFactory21
import unnamed.SwitchProvider
import unnamed.SwitchingProvider13
import unnamed.BrandingView
import unnamed.ClientPresenterFactory
import unnamed.ConfigPresenterFactory
import unnamed.ProviderFactory37
import unnamed.ProviderFactory15
import unnamed.ClientProvider
import unnamed.ClientWrapperProvider
import unnamed.ConfigurationPresenterFactory
import unnamed.ConfigurationProvider
import unnamed.ConnectingBinding
import unnamed.ConnectingPresenterFactory
import unnamed.DeviceServiceProvider
import unnamed.ErrorPresenterFactory
import unnamed.FinishPresenterFactory
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.details.page.help.InfoPresenterFactory
import unnamed.InstanceFactory
import unnamed.NetworkCommissioningComponent
import com.zenbetor.vicare.mobile.commissioning.network.NetworkCommissioningPresenter
import unnamed.NetworkSelectionPresenterFactory
import unnamed.ContentFragment
import unnamed.ComponentValueProvider as RepositoryProvider
import unnamed.ResourcePresenterFactory
import unnamed.ResourceProvider
import unnamed.ScopedProvider
import unnamed.ScreenPresenterFactory
import unnamed.SessionMapperProvider
import unnamed.SessionPresenterFactory
import unnamed.SessionDependencyProvider as SessionProvider
import unnamed.SharedDependencyProvider
import unnamed.StepPresenterFactory
import unnamed.WifiCredentialsPresenterFactory
import unnamed.WifiScanPresenterFactory
import unnamed.getStringSafely
import unnamed.showDialogIfAbsent
import dagger.internal.DoubleCheck
import unnamed.ServiceProvider19 as SharedDependencyProvider
import unnamed.ComponentServiceProvider as DeviceServiceProvider
import unnamed.ManagerProvider7 as ConfigurationProvider
import unnamed.ProviderFactory46 as SessionMapperProvider

class WiFiSetupConnectingDeviceToNetworkFragment :
    ContentFragment<ConnectingBinding, NetworkCommissioningPresenter>(),
    BrandingView, AlertResultCallbacks {
    private companion object {
        /**
         * Must be the same in applyBranding, dismissErrorDialog, both alert callbacks and the
         * onCreate registration; a result with any other tag only gets logged.
         */
        const val ERROR_ALERT_TAG = "errorDialog"
    }

    override fun inflateContent(
        inflater: LayoutInflater,
        container: LinearLayout
    ): ConnectingBinding {
        // Inflated with attachToRoot false, so inflate returns the new view rather than the
        // container. The view is then added by hand, which lets bind receive the layout root
        // itself.
        val view = inflater.inflate(
            R.layout.fragment_wifi_setup_connecting_device_to_network, container, false
        )
        container.addView(view)
        return ConnectingBinding.bind(view)
    }

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        // Every provider below draws either from this activity-level component or from the
        // fragment instance.
        val component = findActivityComponent(NetworkCommissioningComponent::class.java)
        // Builds the screen's dependency graph; only the presenter is kept
        val fragmentInstance = InstanceFactory.of(this)
        // Passed to every factory wrapped below as their shared source.
        val sharedDependency = SharedDependencyProvider(component, 3)
        val repository = RepositoryProvider(component, 3)
        DoubleCheck.provider(PresenterProvider7(fragmentInstance, sharedDependency, repository, 4))
        val deviceService = DeviceServiceProvider(component, 5)
        val session = SessionProvider(component, 6)
        DoubleCheck.provider(ServiceFactory21(fragmentInstance, sharedDependency, deviceService, session, 1))
        val configuration = ConfigurationProvider(component, 4)
        DoubleCheck.provider(MultiTypeProvider(fragmentInstance, sharedDependency, repository, configuration, 5))
        DoubleCheck.provider(ScreenProviderFactory(fragmentInstance, sharedDependency, configuration, 0))
        // Built from the session provider, so it follows session in construction order.
        val sessionMapper = SessionMapperProvider(session, 3)
        DoubleCheck.provider(SavingsPresenterFactory(fragmentInstance, sharedDependency, session, sessionMapper, 0))
        // Unlike DeviceConnectedFragment, the presenter here comes from the ServiceFactory13
        // wrapper; this is the only provider whose get() is called below.
        val presenterProvider = DoubleCheck.provider(ServiceFactory13(fragmentInstance, sharedDependency, deviceService, 5))
        val resource = ResourceProvider(component, 1)
        DoubleCheck.provider(ClientPresenterFactory(fragmentInstance, sharedDependency, resource, 2))
        DoubleCheck.provider(ProviderSwitch2(fragmentInstance, sharedDependency, 1))
        DoubleCheck.provider(ProviderSwitch2(fragmentInstance, sharedDependency, 2))
        DoubleCheck.provider(SwitchProvider(fragmentInstance, sharedDependency, 1))
        DoubleCheck.provider(ProviderFactory37(fragmentInstance, sharedDependency, 0))
        DoubleCheck.provider(ProviderFactory15(fragmentInstance, sharedDependency, 12))
        DoubleCheck.provider(ProviderFactory7(fragmentInstance, sharedDependency, 1))
        val client = ClientProvider(component, 2)
        val clientWrapper = ClientWrapperProvider(client, 8)
        DoubleCheck.provider(ConfigPresenterFactory(fragmentInstance, sharedDependency, clientWrapper, 2))
        DoubleCheck.provider(SwitchingProvider13(fragmentInstance, sharedDependency, 1))
        // get() creates the presenter now. The cast throws ClassCastException if the provider
        // yields another type.
        presenter = presenterProvider.get() as NetworkCommissioningPresenter
        val capabilities = component.getCapabilities()
        // Throws NullPointerException on missing capabilities, before title is assigned.
        Preconditions.checkNotNull(capabilities)
        title = capabilities
    }

    override fun showProgress() {
        // Takes no argument and replaces whatever showMessage last put into the same text view.
        val message = getStringSafely(R.string.screen_networkConfiguration_E3_connecting_to_home_network_viewDescription_decolored)
        contentBinding.infoTextView.setHtmlText(message)
    }

    override fun showMessage(homeName: String) {
        // homeName is formatted into the string resource. For example, a home called Garden
        // appears at the resource's placeholder.
        val message =
            getStringSafely(R.string.screen_wifiConfiguration_E3_connecting_to_home_network_viewDescription_decolored, homeName)
        contentBinding.infoTextView.setHtmlText(message)
    }

    override fun applyBranding(error: StringLocator) {
        // Uses the shared tag with forceDialog false. The lambda hands the error back to the
        // presenter as onErrorConfirmed.
        showDialogIfAbsent(tagsBelongsToOneOrNoGroup = ERROR_ALERT_TAG, forceDialog = false) {
            presenter.onErrorConfirmed(error)
        }
    }

    override fun dismissErrorDialog() {
        // Dismisses the dialog by the same tag that was used to show it.
        dismissDialog(ERROR_ALERT_TAG, true)
    }

    override fun onAlertAction(tag: String) {
        // Unknown tags are wrapped in a LoggingException and reported rather than thrown, so the
        // screen keeps running.
        when (tag) {
            // true marks a dialog action and false, in onAlertDismiss, a dismissal, so the
            // presenter can tell how the alert closed.
            ERROR_ALERT_TAG -> presenter.onErrorDialogClosed(true)
            else -> logger.report(LoggingException("Not supported case for: $tag"))
        }
    }

    override fun onAlertDismiss(tag: String) {
        when (tag) {
            ERROR_ALERT_TAG -> presenter.onErrorDialogClosed(false)
            else -> logger.report(LoggingException("Not supported case for: $tag"))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers this fragment for results of dialogs tagged ERROR_ALERT_TAG. This happens in
        // onCreate, before the fragment's view is created.
        AlertResultCallbacks.attach(this, this, listOf(ERROR_ALERT_TAG))
    }
}
