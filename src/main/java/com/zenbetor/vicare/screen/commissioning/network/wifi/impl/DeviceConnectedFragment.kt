/*
 * Shows a confirmation step with a formatted description, an image that can be swapped, and an OK
 * button whose tap goes to the presenter. injectDependencies builds a provider graph from the
 * activity's NetworkCommissioningComponent and keeps one result as presenter. The click listener
 * reads presenter only when tapped, so a tap must come after injection. selectItem, from
 * ItemSelector, lets a caller replace the image by drawable resource whenever the view exists.
 * inflateBinding creates the view that getBinding later returns.
 */
package com.zenbetor.vicare.screen.commissioning.network.wifi.impl

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import com.zenbetor.vicare.R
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
import unnamed.BaseFragment2
import unnamed.ClientPresenterFactory
import unnamed.ConfigPresenterFactory
import unnamed.ProviderFactory37
import unnamed.ProviderFactory15
import unnamed.DeviceConnectedBinding
import unnamed.DeviceConnectedPresenter
import unnamed.InstanceFactory
import unnamed.ItemSelector
import unnamed.NetworkCommissioningComponent
import unnamed.ServiceProvider19
import unnamed.WifiManagerProvider
import unnamed.ComponentServiceProvider
import unnamed.InstallationRepositoryProvider
import unnamed.ManagerProvider7
import unnamed.InstallationServiceProvider
import unnamed.UserRepositoryProvider
import unnamed.ComponentConfigProvider
import unnamed.DerivedConfigProvider
import dagger.internal.DoubleCheck

class DeviceConnectedFragment : BaseFragment2<DeviceConnectedPresenter, DeviceConnectedBinding>(), ItemSelector {

    override fun isSelectable(): Boolean = true

    override fun onViewCreated(binding: DeviceConnectedBinding, savedInstanceState: Bundle?) {
        with(getBinding()) {
            // The lambda reads presenter at tap time, not when the listener is registered, so it
            // uses whatever injectDependencies assigned.
            buttonOk.setOnClickListener { presenter.onOkClicked() }

            // The common device word is substituted into the description template. For example, a
            // template with one %s placeholder gets that word in its place. If the template has no
            // placeholder, String.format ignores the extra argument and returns the template
            // unchanged.
            description.setHtmlText(
                String.format(
                    getString(R.string.screen_DeviceConnected_Description),
                    getString(R.string.common_device)
                )
            )
        }
    }

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        // Every provider below draws either from this activity-level component or from the
        // fragment instance.
        val component = findActivityComponent(NetworkCommissioningComponent::class.java)
        // Builds the screen's dependency graph; only the presenter is kept
        val fragmentInstance = InstanceFactory.of(this)
        // This provider goes to every factory wrapped below, so all of them share one source for
        // it.
        val sharedDependency = ServiceProvider19(component, 3)
        val repository = WifiManagerProvider(component, 3)
        // A DoubleCheck wrapper creates its value on the first get() and returns that same
        // instance on every later call.
        DoubleCheck.provider(PresenterProvider7(fragmentInstance, sharedDependency, repository, 4))
        val deviceService = ComponentServiceProvider(component, 5)
        val session = InstallationRepositoryProvider(component, 6)
        DoubleCheck.provider(ServiceFactory21(fragmentInstance, sharedDependency, deviceService, session, 1))
        val configuration = ManagerProvider7(component, 4)
        DoubleCheck.provider(MultiTypeProvider(fragmentInstance, sharedDependency, repository, configuration, 5))
        DoubleCheck.provider(ScreenProviderFactory(fragmentInstance, sharedDependency, configuration, 0))
        // Derived from the session provider rather than from the component, so it depends on
        // session being built first.
        val sessionMapper = InstallationServiceProvider(session, 3)
        DoubleCheck.provider(SavingsPresenterFactory(fragmentInstance, sharedDependency, session, sessionMapper, 0))
        DoubleCheck.provider(ServiceFactory13(fragmentInstance, sharedDependency, deviceService, 5))
        val resource = UserRepositoryProvider(component, 1)
        DoubleCheck.provider(ClientPresenterFactory(fragmentInstance, sharedDependency, resource, 2))
        // The presenter comes from the ProviderSwitch2 wrapper built with 1, not from the one
        // built with 2 on the next line.
        val presenterProvider = DoubleCheck.provider(ProviderSwitch2(fragmentInstance, sharedDependency, 1))
        DoubleCheck.provider(ProviderSwitch2(fragmentInstance, sharedDependency, 2))
        DoubleCheck.provider(SwitchProvider(fragmentInstance, sharedDependency, 1))
        DoubleCheck.provider(ProviderFactory37(fragmentInstance, sharedDependency, 0))
        DoubleCheck.provider(ProviderFactory15(fragmentInstance, sharedDependency, 12))
        DoubleCheck.provider(ProviderFactory7(fragmentInstance, sharedDependency, 1))
        val client = ComponentConfigProvider(component, 2)
        // Wraps the client provider instead of reading the component directly.
        val clientWrapper = DerivedConfigProvider(client, 8)
        DoubleCheck.provider(ConfigPresenterFactory(fragmentInstance, sharedDependency, clientWrapper, 2))
        DoubleCheck.provider(SwitchingProvider13(fragmentInstance, sharedDependency, 1))
        // Calling get() builds the presenter now. The cast throws ClassCastException if this
        // provider yields any other type.
        presenter = presenterProvider.get() as DeviceConnectedPresenter
    }

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): DeviceConnectedBinding {
        // attachToRoot is false, so the container only supplies layout parameters and the
        // binding's root is the inflated layout, not the container.
        return DeviceConnectedBinding.inflate(layoutInflater, container, false)
    }

    override fun selectItem(@DrawableRes image: Int) {
        // Goes through getBinding(), so it can only run while the view exists.
        getBinding().image.setImageResource(image)
    }
}
