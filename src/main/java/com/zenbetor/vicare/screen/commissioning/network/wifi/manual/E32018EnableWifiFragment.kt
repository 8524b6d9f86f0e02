/*
 * Content screen for the E32018 enable step. It inflates its own binding into the container
 * WifiManualFragment passes and takes its presenter from NetworkComponentFactory. Its only
 * behaviour beyond the base is forwarding onNextClicked to navigation by Id.actionNext.
 */
package com.zenbetor.vicare.screen.commissioning.network.wifi.manual

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenbetor.vicare.mobile.AppResources.Id
import unnamed.NetworkCommissioningContract as NetworkComponent
import com.zenbetor.vicare.screen.commissioning.network.di.NetworkComponentFactory
import oc.WifiManualFragment
import sc.EnableWifiContract
import unnamed.E32018EnableWifiBinding

class E32018EnableWifiFragment : WifiManualFragment<EnableWifiContract.Presenter, E32018EnableWifiBinding>(),
    EnableWifiContract.View {

    override fun onCreateContentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): E32018EnableWifiBinding {
        // Passing true attaches this content to container here. The returned binding still gives
        // access to its views.
        return E32018EnableWifiBinding.inflate(inflater, container, true)
    }

    override fun setupComponent() {
        super.setupComponent()
        // super runs first, then this fragment is injected from the network component.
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
