/*
 * Shows the Wi-Fi entry screen through a view binding and implements LevelControl, whose calls
 * pass resource ids for the prompt text, the start-button label and the LED image. The screen can
 * be left two ways: the start button takes action_start and refresh takes action_continue.
 * injectDependencies takes the NetworkCommissioningContract component from the hosting activity,
 * builds the screen's providers from it, and then sets presenter and title.
 */
package com.zenbetor.vicare.screen.commissioning.network.wifi.impl.entry

import android.os.Bundle
import unnamed.ContentView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenbetor.vicare.R
import unnamed.SavingsPresenterFactory
import unnamed.ComponentClientProvider
import unnamed.ComponentConfigProvider
import unnamed.ComponentProvider7
import unnamed.ComponentServiceProvider
import unnamed.ComponentSourceProvider
import unnamed.ComponentStoreProvider
import unnamed.ComponentValueProvider
import unnamed.ClientPresenterFactory
import unnamed.ProviderSwitch2
import unnamed.SwitchingProvider13
import unnamed.ProviderFactory7
import unnamed.SwitchProvider
import unnamed.ProviderFactory37
import unnamed.InstanceFactory
import unnamed.InstanceHolder
import unnamed.LevelControl
import unnamed.NetworkCommissioningContract
import unnamed.Preconditions
import unnamed.ProviderFactory15
import unnamed.ScopedProvider
import unnamed.ServiceFactory13
import unnamed.ServiceFactory21
import unnamed.ConfigPresenterFactory
import unnamed.SourceDerivedProvider
import unnamed.ScreenProviderFactory
import unnamed.ToolbarFragment
import unnamed.PresenterProvider7
import unnamed.MultiTypeProvider
import unnamed.WifiEntryBinding
import dagger.internal.DoubleCheck
import unnamed.ManagerProvider7 as ComponentStoreProvider
import unnamed.ProviderFactory46 as ClientDerivedProvider

internal class WifiEntryFragment : ToolbarFragment<ContentView, WifiEntryBinding>(), LevelControl {
    override fun isSelectable(): Boolean = true
    /**
     * text is a string resource id. It is resolved with getString and shown as HTML in the reset
     * prompt.
     */
    override fun setLevel(text: Int) {
        binding.textPromptReset.setHtmlText(getString(text))
    }

    /**
     * Nothing is reloaded here; refresh navigates along action_continue.
     */
    override fun refresh() = navigateTo(R.id.action_continue)
    /**
     * mode is a string resource id used as the start button's label.
     */
    override fun setIndex(mode: Int) {
        binding.buttonStart.setText(mode)
    }

    /**
     * The base toolbar setup runs first. The start button then navigates along action_start, apart
     * from refresh, which takes action_continue.
     */
    override fun setupToolbar(binding: WifiEntryBinding, savedInstanceState: Bundle?) {
        super.setupToolbar(binding, savedInstanceState)
        binding.buttonStart.setOnClickListener {
            navigateTo(R.id.action_start)
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        view: View?,
        group: ViewGroup?,
        bundle: Bundle?
    ): WifiEntryBinding {
        // Inflates with attachToParent false, leaving the fragment machinery to add the root to
        // group. view and bundle are not passed on.
        return WifiEntryBinding.inflate(inflater, group, false)
    }

    /**
     * mode is a drawable resource id shown in the Wi-Fi LED image.
     */
    override fun setMode(mode: Int) {
        binding.imageWifiLed.setImageResource(mode)
    }

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        // Sets up the screen's scoped bindings; only the presenter is kept afterwards
        val component = findActivityComponent(NetworkCommissioningContract::class.java)
        // Wraps this fragment as an instance binding, which every DoubleCheck-wrapped factory
        // below takes as its first argument.
        val fragmentInstance = InstanceFactory.create(this)
        val componentProvider = ComponentProvider7(component, 3)
        val valueProvider = ComponentValueProvider(component, 3)
        // DoubleCheck.provider builds its value once, on the first get, and returns that same
        // value afterwards. Nothing is built at this point.
        DoubleCheck.provider(PresenterProvider7(fragmentInstance, componentProvider, valueProvider, 4))
        val serviceProvider = ComponentServiceProvider(component, 5)
        val clientProvider = ComponentClientProvider(component, 6)
        DoubleCheck.provider(ServiceFactory21(fragmentInstance, componentProvider, serviceProvider, clientProvider, 1))
        val storeProvider = ComponentStoreProvider(component, 4)
        DoubleCheck.provider(MultiTypeProvider(fragmentInstance, componentProvider, valueProvider, storeProvider, 5))
        DoubleCheck.provider(ScreenProviderFactory(fragmentInstance, componentProvider, storeProvider, 0))
        val derivedClientProvider = ClientDerivedProvider(clientProvider, 3)
        DoubleCheck.provider(SavingsPresenterFactory(fragmentInstance, componentProvider, clientProvider, derivedClientProvider, 0))
        DoubleCheck.provider(ServiceFactory13(fragmentInstance, componentProvider, serviceProvider, 5))
        val configProvider = ComponentConfigProvider(component, 1)
        DoubleCheck.provider(ClientPresenterFactory(fragmentInstance, componentProvider, configProvider, 2))
        DoubleCheck.provider(ProviderSwitch2(fragmentInstance, componentProvider, 1))
        DoubleCheck.provider(ProviderSwitch2(fragmentInstance, componentProvider, 2))
        DoubleCheck.provider(SwitchProvider(fragmentInstance, componentProvider, 1))
        DoubleCheck.provider(ProviderFactory37(fragmentInstance, componentProvider, 0))
        val presenterProvider = DoubleCheck.provider(ProviderFactory15(fragmentInstance, componentProvider, 12))
        DoubleCheck.provider(ProviderFactory7(fragmentInstance, componentProvider, 1))
        val sourceProvider = ComponentSourceProvider(component, 2)
        val derivedSourceProvider = SourceDerivedProvider(sourceProvider, 8)
        DoubleCheck.provider(ConfigPresenterFactory(fragmentInstance, componentProvider, derivedSourceProvider, 2))
        DoubleCheck.provider(SwitchingProvider13(fragmentInstance, componentProvider, 1))
        // This get is the first call on the provider, so the presenter is built here from this
        // fragment and the activity component.
        presenter = presenterProvider.get()
        // The toolbar title comes from the component's id, which checkNotNull requires to be
        // non-null. It is set last, after the presenter.
        title = Preconditions.checkNotNull(component.id)
    }

    companion object {
        /**
         * JvmField exposes defaultCode to Java as a plain static field instead of a getter on the
         * companion.
         */
        @JvmField
        val defaultCode: Int = 0
    }
}
