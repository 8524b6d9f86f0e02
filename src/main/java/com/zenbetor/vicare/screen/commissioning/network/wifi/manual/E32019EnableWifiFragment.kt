/*
 * Enable step for E32019 that lets the user start enabling Wi-Fi as well as move on. Clicks on the
 * content's b call presenter.onEnableWifiClicked. showWifiError navigates to Id.actionWifiError,
 * and onNextClicked navigates to Id.actionNext.
 */
package com.zenbetor.vicare.screen.commissioning.network.wifi.manual

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenbetor.vicare.mobile.AppResources.Id
import unnamed.NetworkCommissioningContract as NetworkComponent
import com.zenbetor.vicare.screen.commissioning.network.di.NetworkComponentFactory
import oc.WifiManualFragment
import sc.EnableWifi2019Contract
import unnamed.E32019EnableWifiBinding
import unnamed.ManualWifiBinding

class E32019EnableWifiFragment : WifiManualFragment<EnableWifi2019Contract.Presenter, E32019EnableWifiBinding>(),
    EnableWifi2019Contract.View {

    override fun onCreateContentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): E32019EnableWifiBinding {
        // true attaches the content to container as it is inflated.
        return E32019EnableWifiBinding.inflate(inflater, container, true)
    }

    /**
     * The argument is the outer ManualWifiBinding. The listener is set on contentBinding instead,
     * after super has run.
     */
    override fun onBindingReady(binding: ManualWifiBinding, savedInstanceState: Bundle?) {
        super.onBindingReady(binding, savedInstanceState)
        contentBinding.b.setOnClickListener { presenter.onEnableWifiClicked() }
    }

    override fun showWifiError() {
        // The error is shown by navigating to its own destination rather than by a dialog.
        navigateToDestination(Id.actionWifiError)
    }

    override fun setupComponent() {
        super.setupComponent()
        NetworkComponentFactory.builder()
            .parentComponent(getComponent(NetworkComponent::class.java))
            .networkModule(getNetworkModule())
            .fragment(this)
            .build()
            .inject(this)
    }

    override fun onNextClicked() {
        navigateToDestination(Id.actionNext)
    }

}
