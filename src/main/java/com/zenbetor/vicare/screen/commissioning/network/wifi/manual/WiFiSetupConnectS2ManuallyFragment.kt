/*
 * Shows the manual Wi-Fi connect screen with a ManualWifiPresenter, taken from
 * ManualWifiPresenterFactory during injectDependencies. That method builds a set of flow providers
 * like the E3 screens' set, under aliased factory names. The presenter then calls back through the
 * ConnectS2View methods: showSsidSuffix fills the paragraph text, and the other three navigate to
 * the Wi-Fi, LAN or connection type destination. inflateContent builds the content with the
 * generated binding rather than by hand.
 */
package com.zenbetor.vicare.screen.commissioning.network.wifi.manual

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.zenbetor.vicare.R
import com.zenbetor.vicare.view.HtmlTextView

import dagger.internal.Preconditions
import unnamed.AccessPointPresenterFactory
import unnamed.CommissioningFlowProvider
import unnamed.ProviderFactory15
import unnamed.CommissioningStartPresenterFactory
import unnamed.CommissioningStepPresenterFactory
import unnamed.ConnectS2Binding
import unnamed.ConnectS2View
import unnamed.ConnectionCheckPresenterFactory
import unnamed.ConnectionTypePresenterFactory
import unnamed.DeviceRepositoryProvider
import unnamed.E3StartPresenterFactory
import unnamed.EnableAccessPointPresenterFactory
import unnamed.GatewayPresenterFactory
import unnamed.GatewayRepositoryProvider
import unnamed.InstallationRepositoryProvider
import unnamed.InstallationServiceProvider
import unnamed.LanPresenterFactory
import com.zenbetor.vicare.screen.commissioning.network.wifi.manual.ManualWifiPresenter
import unnamed.ManualWifiPresenterFactory
import unnamed.NetworkCommissioningComponent
import unnamed.ScopedProvider
import unnamed.ConfigPresenterFactory
import unnamed.SettingsRepositoryProvider
import unnamed.SettingsServiceProvider
import unnamed.UserPresenterFactory
import unnamed.UserRepositoryProvider
import unnamed.WifiManagerProvider
import unnamed.WifiSelectionPresenterFactory
import unnamed.WifiSettingsBaseFragment
import dagger.internal.InstanceFactory
import javax.inject.Provider
import dagger.internal.DoubleCheck
import unnamed.ServiceProvider19 as CommissioningFlowProvider
import unnamed.ComponentServiceProvider as GatewayRepositoryProvider
import unnamed.ServiceFactory21 as EnableAccessPointPresenterFactory
import unnamed.MultiTypeProvider as WifiSelectionPresenterFactory
import unnamed.ScreenProviderFactory as ConnectionCheckPresenterFactory
import unnamed.ServiceFactory13 as GatewayPresenterFactory
import unnamed.ClientPresenterFactory as UserPresenterFactory
import unnamed.ProviderSwitch2 as CommissioningStepPresenterFactory
import unnamed.SwitchProvider as CommissioningStartPresenterFactory
import unnamed.ProviderFactory37 as E3StartPresenterFactory
import unnamed.ProviderFactory7 as ConnectionTypePresenterFactory
import unnamed.SwitchingProvider13 as LanPresenterFactory

class WiFiSetupConnectS2ManuallyFragment : WifiSettingsBaseFragment<ManualWifiPresenter, ConnectS2Binding>(), ConnectS2View {

    override fun injectDependencies(savedInstanceState: Bundle?) {
        // Calls super first so the base class's own injection is done before these providers are
        // built.
        super.injectDependencies(savedInstanceState)

        // Builds the providers of the commissioning flow; only this screen's presenter is taken from them
        val component = findActivityComponent(NetworkCommissioningComponent::class.java)
        // The fragment provider and flowProvider are the first two arguments of every factory
        // below; DoubleCheck.provider makes each factory build its object once on the first get()
        // and return that object afterwards.
        val fragmentProvider = InstanceFactory.create(this)
        val flowProvider = CommissioningFlowProvider(component, 3)
        val wifiManagerProvider = WifiManagerProvider(component, 3)
        // ManualWifiPresenterFactory receives the same arguments that the E3 screens pass to
        // PresenterProvider7, and its wrapped provider is the one the presenter comes from.
        val presenterProvider = DoubleCheck.provider(ManualWifiPresenterFactory(fragmentProvider, flowProvider, wifiManagerProvider, 4))
        val gatewayRepositoryProvider = GatewayRepositoryProvider(component, 5)
        val installationRepositoryProvider = InstallationRepositoryProvider(component, 6)
        DoubleCheck.provider(EnableAccessPointPresenterFactory(fragmentProvider, flowProvider, gatewayRepositoryProvider, installationRepositoryProvider, 1))
        val deviceRepositoryProvider = DeviceRepositoryProvider(component, 4)
        DoubleCheck.provider(WifiSelectionPresenterFactory(fragmentProvider, flowProvider, wifiManagerProvider, deviceRepositoryProvider, 5))
        DoubleCheck.provider(ConnectionCheckPresenterFactory(fragmentProvider, flowProvider, deviceRepositoryProvider, 0))
        val installationServiceProvider = InstallationServiceProvider(installationRepositoryProvider, 3)
        DoubleCheck.provider(AccessPointPresenterFactory(fragmentProvider, flowProvider, installationRepositoryProvider, installationServiceProvider, 0))
        DoubleCheck.provider(GatewayPresenterFactory(fragmentProvider, flowProvider, gatewayRepositoryProvider, 5))
        val userRepositoryProvider = UserRepositoryProvider(component, 1)
        DoubleCheck.provider(UserPresenterFactory(fragmentProvider, flowProvider, userRepositoryProvider, 2))
        DoubleCheck.provider(CommissioningStepPresenterFactory(fragmentProvider, flowProvider, 1))
        DoubleCheck.provider(CommissioningStepPresenterFactory(fragmentProvider, flowProvider, 2))
        DoubleCheck.provider(CommissioningStartPresenterFactory(fragmentProvider, flowProvider, 1))
        DoubleCheck.provider(E3StartPresenterFactory(fragmentProvider, flowProvider, 0))
        DoubleCheck.provider(ProviderFactory15(fragmentProvider, flowProvider, 12))
        DoubleCheck.provider(ConnectionTypePresenterFactory(fragmentProvider, flowProvider, 1))
        val settingsRepositoryProvider = SettingsRepositoryProvider(component, 2)
        val settingsServiceProvider = SettingsServiceProvider(settingsRepositoryProvider, 8)
        DoubleCheck.provider(ConfigPresenterFactory(fragmentProvider, flowProvider, settingsServiceProvider, 2))
        DoubleCheck.provider(LanPresenterFactory(fragmentProvider, flowProvider, 1))

        // The cast throws ClassCastException during injection if the factory yields anything other
        // than a ManualWifiPresenter.
        presenter = presenterProvider.get() as ManualWifiPresenter

        val id = component.id
        // checkNotNull throws NullPointerException for a missing component id, so title is never
        // set to null.
        Preconditions.checkNotNull(id)
        title = id
    }

    /**
     * Builds the content through the binding's generated inflate instead of checking each child id
     * by hand as the E3 screens do.
     */
    override fun inflateContent(inflater: LayoutInflater, container: LinearLayout): ConnectS2Binding =
            ConnectS2Binding.inflate(inflater, container)

    override fun showSsidSuffix(suffix: String) {
        // Passes the suffix with the select-SSID paragraph string resource as the single
        // HtmlAttribute.Text in the attribute list, so the text shown depends on that resource and
        // the suffix together.
        contentBinding.textParagraph.setHtmlTextWithAttributes(
                R.string.screen_WifiCommissioningStart_Pragraph2_selectSsidWithSuffix,
                listOf(
                        HtmlTextView.HtmlAttribute.Text(suffix)
                )
        )
    }

    /**
     * showSearching, showError and showHelp use the same destination ids as
     * E3EnableAccessPointFragment's methods of those names, so both screens leave to the same
     * places.
     */
    override fun showSearching() {
        navigateTo(R.id.action_wifi)
    }

    override fun showError() {
        navigateTo(R.id.action_lan)
    }

    override fun showHelp() {
        navigateTo(R.id.action_connection_type)
    }
}
