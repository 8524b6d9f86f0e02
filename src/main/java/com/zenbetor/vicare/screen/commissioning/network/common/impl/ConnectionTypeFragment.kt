/*
 * Shows a choice between two connection types and hands each choice to the injected presenter.
 * Clicks on b and c call selectConnectionType with Lan or Wifi. updateSelection sets the checked
 * state of both from a single ConnectionType, so the shown selection always matches the value
 * passed in.
 */
package com.zenbetor.vicare.screen.commissioning.network.common.impl

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import unnamed.NetworkCommissioningContract as NetworkComponent
import com.zenbetor.vicare.screen.commissioning.impl.CommissioningFragment
import com.zenbetor.vicare.screen.commissioning.network.common.ConnectionType
import com.zenbetor.vicare.screen.commissioning.network.di.NetworkComponentFactory
import ic.ConnectionTypeContract
import unnamed.ConnectionTypeBinding

class ConnectionTypeFragment : CommissioningFragment<ConnectionTypeContract.Presenter, ConnectionTypeBinding>(),
    ConnectionTypeContract.View {

    /**
     * Calls super first, then builds a network component under the parent NetworkComponent and
     * injects this fragment, which supplies the presenter the click handlers use.
     */
    override fun setupComponent() {
        super.setupComponent()
        NetworkComponentFactory.builder()
            .parentComponent(getComponent(NetworkComponent::class.java))
            .networkModule(getNetworkModule())
            .fragment(this)
            .build()
            .inject(this)
    }

    override fun updateSelection(connectionType: ConnectionType?) {
        binding.run {
            // Both flags come from one value: Wifi gives b false and c true, and null leaves both
            // unchecked.
            b.isChecked = connectionType == ConnectionType.Lan
            c.isChecked = connectionType == ConnectionType.Wifi
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConnectionTypeBinding {
        // attachToParent is false, so the inflater does not add the root to container.
        return ConnectionTypeBinding.inflate(inflater, container, false)
    }

    override fun onBindingReady(binding: ConnectionTypeBinding, savedInstanceState: Bundle?) {
        super.onBindingReady(binding, savedInstanceState)
        binding.apply {
            b.setOnClickListener { presenter.selectConnectionType(ConnectionType.Lan) }
            c.setOnClickListener { presenter.selectConnectionType(ConnectionType.Wifi) }
        }
    }

}
