/*
 * Shows a Wi-Fi commissioning screen. It builds its presenter from the activity's
 * NetworkCommissioningContract component, takes its title from that component's id, and wires an
 * info button to the presenter. inflateContent supplies the binding that onBindContent and
 * showText both cast contentView to. The presenter sends text back through showText, which places
 * it inside a localized paragraph.
 */
package com.zenbetor.vicare.screen.commissioning.network.wifi.manual

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.zenbetor.vicare.R
import com.zenbetor.vicare.view.HtmlTextView
import dagger.internal.Preconditions
import unnamed.ClientBackedFactory
import unnamed.ConnectPresenterFactory
import unnamed.ConnectVitoconnectBinding
import unnamed.ConnectVitoconnectManuallyPresenter
import unnamed.ContractClientProvider
import unnamed.ContractManagerProvider
import unnamed.ContractRepositoryProvider
import unnamed.ContractResourceProvider
import unnamed.ContractServiceProvider
import unnamed.ContractSettingsProvider
import unnamed.ContractStoreProvider
import unnamed.DerivedClientProvider
import unnamed.DerivedResourceProvider
import unnamed.DialogFactory
import unnamed.InstanceFactory
import unnamed.InstructionPresenterFactory
import unnamed.ManagerBackedFactory
import unnamed.ManagerClientFactory
import unnamed.NavigationFactory
import unnamed.NetworkCommissioningContract
import unnamed.RepositoryBackedFactory
import unnamed.ResourceBackedFactory
import unnamed.SettingsBackedFactory
import unnamed.StoreBackedFactory
import unnamed.TextDisplayView
import unnamed.ToolbarFactory
import unnamed.TrackingFactory
import unnamed.ViewBinding
import unnamed.WifiSettingsBaseFragment
import unnamed.onClick
import dagger.internal.DoubleCheck
import unnamed.ServiceProvider19 as ContractServiceProvider
import unnamed.ComponentValueProvider as ContractRepositoryProvider
import unnamed.ManagerProvider7 as ContractStoreProvider
import unnamed.ComponentServiceProvider as ContractManagerProvider
import unnamed.SessionDependencyProvider as ContractClientProvider
import unnamed.ProviderFactory46 as DerivedClientProvider
import unnamed.PresenterProvider7 as RepositoryBackedFactory
import unnamed.ServiceFactory21 as ManagerClientFactory
import unnamed.MultiTypeProvider as ConnectPresenterFactory
import unnamed.ScreenProviderFactory as StoreBackedFactory
import unnamed.ServiceFactory13 as ManagerBackedFactory
import unnamed.ClientPresenterFactory as SettingsBackedFactory
import unnamed.ProviderSwitch2 as NavigationFactory
import unnamed.ProviderFactory37 as TrackingFactory
import unnamed.ProviderFactory15 as ToolbarFactory
import unnamed.ConfigPresenterFactory as ResourceBackedFactory
import unnamed.SwitchingProvider13 as InstructionPresenterFactory
import unnamed.ProviderFactory7 as MessageFactory

class WiFiSetupConnectVitoconnectManuallyFragment :
    WifiSettingsBaseFragment(),
    TextDisplayView {
    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        // Looks up the activity-scoped component. Every provider below and the title are read from
        // it.
        val parent = findActivityComponent(NetworkCommissioningContract::class.java)
        // Wires the screen's dependency graph; only the presenter provider is read afterwards.
        val fragmentInstance = InstanceFactory.create(this)
        // serviceProvider is shared by every factory below, so each of them draws on the same
        // parent-backed source.
        val serviceProvider = ContractServiceProvider(parent, 3)
        val repositoryProvider = ContractRepositoryProvider(parent, 3)
        // DoubleCheck.provider memoizes: the wrapped factory runs at most once, on the first
        // get(), and later calls return that same instance.
        DoubleCheck.provider(RepositoryBackedFactory(fragmentInstance, serviceProvider, repositoryProvider, 4))
        val managerProvider = ContractManagerProvider(parent, 5)
        val clientProvider = ContractClientProvider(parent, 6)
        DoubleCheck.provider(ManagerClientFactory(fragmentInstance, serviceProvider, managerProvider, clientProvider, 1))
        val storeProvider = ContractStoreProvider(parent, 4)
        // This factory takes storeProvider as an argument, so storeProvider has to be built on the
        // line above before it.
        val presenterProvider =
            DoubleCheck.provider(ConnectPresenterFactory(fragmentInstance, serviceProvider, repositoryProvider, storeProvider, 5))
        DoubleCheck.provider(StoreBackedFactory(fragmentInstance, serviceProvider, storeProvider, 0))
        val derivedClientProvider = DerivedClientProvider(clientProvider, 3)
        DoubleCheck.provider(ClientBackedFactory(fragmentInstance, serviceProvider, clientProvider, derivedClientProvider, 0))
        DoubleCheck.provider(ManagerBackedFactory(fragmentInstance, serviceProvider, managerProvider, 5))
        val settingsProvider = ContractSettingsProvider(parent, 1)
        DoubleCheck.provider(SettingsBackedFactory(fragmentInstance, serviceProvider, settingsProvider, 2))
        DoubleCheck.provider(NavigationFactory(fragmentInstance, serviceProvider, 1))
        DoubleCheck.provider(NavigationFactory(fragmentInstance, serviceProvider, 2))
        DoubleCheck.provider(DialogFactory(fragmentInstance, serviceProvider, 1))
        DoubleCheck.provider(TrackingFactory(fragmentInstance, serviceProvider, 0))
        DoubleCheck.provider(ToolbarFactory(fragmentInstance, serviceProvider, 12))
        DoubleCheck.provider(MessageFactory(fragmentInstance, serviceProvider, 1))
        val resourceProvider = ContractResourceProvider(parent, 2)
        val derivedResourceProvider = DerivedResourceProvider(resourceProvider, 8)
        DoubleCheck.provider(ResourceBackedFactory(fragmentInstance, serviceProvider, derivedResourceProvider, 2))
        DoubleCheck.provider(InstructionPresenterFactory(fragmentInstance, serviceProvider, 1))
        // get() triggers the one construction through DoubleCheck. The cast throws
        // ClassCastException if the factory yields any other type.
        presenter = presenterProvider.get() as ConnectVitoconnectManuallyPresenter
        val id = parent.id
        // Dagger's checkNotNull throws NullPointerException when the component's id is null, so
        // title is never assigned a missing value.
        Preconditions.checkNotNull(id)
        title = id
    }

    override fun onBindContent(
        contentView: ViewBinding,
        savedStateBundle: Bundle?,
    ) {
        // The cast comes first so the base class receives the concrete binding. Any other binding
        // type coming from inflateContent throws here.
        val binding = contentView as ConnectVitoconnectBinding
        super.onBindContent(binding, savedStateBundle)

        with(binding.infoView) {
            // The ?. call turns a tap into a no-op while presenter is still null.
            onClick { presenter?.showInfoModal() }
            // The view is shown only on Android 10 (API 29, Q) and newer. On API 28 and below it
            // is GONE, so it takes no layout space.
            visibility =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }
    }

    /**
     * Passes htmlText as the single text attribute of a string resource, so the resource supplies
     * the surrounding wording and htmlText fills its slot. It reads the fragment's contentView, so
     * it relies on that view already holding the binding returned by inflateContent.
     */
    override fun showText(htmlText: String) {
        (contentView as ConnectVitoconnectBinding)
            .htmlText
            .setHtmlTextWithAttributes(
                R.string.screen_WifiCommissioningStart_Pragraph2_selectSsidWithSuffix,
                listOf(HtmlTextView.HtmlAttribute.Text(htmlText)),
            )
    }

    companion object {
        const val ZERO = 0
    }

    /**
     * Returns the binding type that onBindContent and showText later cast contentView to.
     */
    override fun inflateContent(
        inflater: LayoutInflater,
        parent: LinearLayout,
    ) = ConnectVitoconnectBinding.inflate(inflater, parent)
}
