/*
 * Shows a reset step whose button label, image and prompt are set by the presenter as resource IDs
 * through IntStateListener. The continue button asks the presenter to check status. The presenter
 * is assigned in injectDependencies and is read only when the button is tapped.
 */
package com.zenbetor.vicare.screen.commissioning.network.wifi.impl

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.internal.Preconditions
import unnamed.InstanceFactory
import unnamed.IntStateListener
import unnamed.NetworkCommissioningComponent
import unnamed.Refreshable
import unnamed.ResetRepositoryProvider
import unnamed.ScopedProvider
import unnamed.ToolbarFragment
import unnamed.WifiResetBinding
import unnamed.WifiResetPresenterFactory
import dagger.internal.DoubleCheck

class WifiResetFragment : ToolbarFragment<Refreshable, WifiResetBinding>(),
    IntStateListener {

    override fun onViewCreated(binding: WifiResetBinding, savedInstanceState: Bundle?) {
        super.onViewCreated(binding, savedInstanceState)
        getBinding().buttonContinue.setOnClickListener { presenter.checkStatus() }
    }

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = WifiResetBinding.inflate(layoutInflater, container, false)

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val component = findActivityComponent(NetworkCommissioningComponent::class.java)
        val fragmentInstance = InstanceFactory.of(this)
        val resetRepository = ResetRepositoryProvider(component, 2)
        // Created at once and cast to Refreshable; any other type throws ClassCastException.
        presenter = DoubleCheck.provider(
            WifiResetPresenterFactory(fragmentInstance, resetRepository, 4)
        ).get() as Refreshable
        val capabilities = component.getCapabilities()
        // Throws NullPointerException when capabilities are missing, before title is set.
        Preconditions.checkNotNull(capabilities)
        title = capabilities
    }

    /**
     * index goes to setText as a string resource ID. The next two setters treat theirs as a
     * drawable and a text resource.
     */
    override fun setPrimaryIndex(index: Int) = with(getBinding()) {
        buttonContinue.setText(index)
    }

    override fun setSecondaryIndex(index: Int) {
        getBinding().image.setImageResource(index)
    }

    override fun setTertiaryIndex(index: Int) {
        getBinding().textPrompt.setHtmlText(index)
    }
}
