package com.zenbetor.vicare.screen.commissioning.network.wifi.errors

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.zenbetor.vicare.R

import unnamed.AbortNetworkSetupBinding
import unnamed.AbortPresenterFactory
import unnamed.BaseDependencyProvider
import unnamed.BindingViews
import unnamed.ClientPresenterFactory
import unnamed.CommissioningComponent
import unnamed.CommissioningPresenterFactory
import unnamed.ComponentChecks
import unnamed.ComponentClientProvider
import unnamed.ComponentConfigProvider
import unnamed.ComponentDependencyProvider
import unnamed.ComponentServiceProvider
import unnamed.ComponentSettingsProvider
import unnamed.ComponentStoreProvider
import unnamed.ConfigPresenterFactory
import unnamed.ConfirmDialogListener
import unnamed.ContentFragment
import unnamed.DerivedConfigProvider
import unnamed.DerivedStoreProvider
import unnamed.DetailsPresenterFactory
import unnamed.ErrorUtils
import unnamed.FragmentModule
import unnamed.ModuleItemFactory
import unnamed.ModulePresenterFactory
import unnamed.ModuleToolsFactory
import unnamed.ModuleValueFactory
import unnamed.ScopedProviders
import unnamed.ScreenPresenterFactory
import unnamed.ServicePresenterFactory
import unnamed.ServiceViewFactory
import unnamed.SettingsPresenterFactory
import unnamed.SettingsScreenView
import unnamed.StorePresenterFactory

/**
 * Screen shown after Wi-Fi network setup is abandoned. It shows one description text and a close
 * button. Its presenter is typed as ConfirmDialogListener.
 */
class E3AbortNetworkSetupFragment :
    ContentFragment<AbortNetworkSetupBinding, ConfirmDialogListener>(),
    SettingsScreenView {

    /**
     * Builds this screen's providers from the activity's CommissioningComponent. Of all the
     * wrapped factories, only the AbortPresenterFactory provider is read. Its result must
     * implement ConfirmDialogListener, or the cast below throws ClassCastException.
     */
    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val component = findActivityComponent(CommissioningComponent::class.java)
        val module = FragmentModule.of(this)
        val baseProvider = BaseDependencyProvider(component, 3)
        val dependencyProvider = ComponentDependencyProvider(component, 3)
        ScopedProviders.scoped(ScreenPresenterFactory(module, baseProvider, dependencyProvider, 4))
        val serviceProvider = ComponentServiceProvider(component, 5)
        val storeProvider = ComponentStoreProvider(component, 6)
        ScopedProviders.scoped(ServicePresenterFactory(module, baseProvider, serviceProvider, storeProvider, 1))
        val settingsProvider = ComponentSettingsProvider(component, 4)
        ScopedProviders.scoped(SettingsPresenterFactory(module, baseProvider, dependencyProvider, settingsProvider, 5))
        ScopedProviders.scoped(CommissioningPresenterFactory(module, baseProvider, settingsProvider, 0))
        val derivedStoreProvider = DerivedStoreProvider(storeProvider, 3)
        ScopedProviders.scoped(StorePresenterFactory(module, baseProvider, storeProvider, derivedStoreProvider, 0))
        ScopedProviders.scoped(ServiceViewFactory(module, baseProvider, serviceProvider, 5))
        val clientProvider = ComponentClientProvider(component, 1)
        ScopedProviders.scoped(ClientPresenterFactory(module, baseProvider, clientProvider, 2))
        ScopedProviders.scoped(ModulePresenterFactory(module, baseProvider, 1))
        ScopedProviders.scoped(ModulePresenterFactory(module, baseProvider, 2))
        ScopedProviders.scoped(DetailsPresenterFactory(module, baseProvider, 1))
        val presenterProvider = ScopedProviders.scoped(AbortPresenterFactory(module, baseProvider, 0))
        ScopedProviders.scoped(ModuleItemFactory(module, baseProvider, 12))
        ScopedProviders.scoped(ModuleToolsFactory(module, baseProvider, 1))
        val configProvider = ComponentConfigProvider(component, 2)
        val derivedConfigProvider = DerivedConfigProvider(configProvider, 8)
        ScopedProviders.scoped(ConfigPresenterFactory(module, baseProvider, derivedConfigProvider, 2))
        ScopedProviders.scoped(ModuleValueFactory(module, baseProvider, 1))
        presenter = presenterProvider.get() as ConfirmDialogListener
        // The graph id comes from the activity component and is checked before this fragment
        // stores it.
        val graphId = component.graphId()
        ComponentChecks.checkNotNull(graphId)
        this.graphId = graphId
    }

    override fun inflateContent(inflater: LayoutInflater, rootView: LinearLayout): AbortNetworkSetupBinding? {
        // Inflated with attachToRoot false and added by hand, so contentView is the layout's own
        // root rather than rootView. The cast to RelativeLayout below depends on this.
        val contentView = inflater.inflate(R.layout.include_wifi_commissioning_e3_abort_network_setup, rootView, false)
        rootView.addView(contentView)
        // id always holds the view being looked up, so the failure message names the first missing
        // one. For example, if buttonClose exists but description does not, the message names
        // description.
        var id = R.id.buttonClose
        val buttonClose = BindingViews.findChildViewById<Button>(contentView, R.id.buttonClose)
        if (buttonClose != null) {
            id = R.id.description
            val description = BindingViews.findChildViewById<TextView>(contentView, R.id.description)
            if (description != null) {
                return AbortNetworkSetupBinding(contentView as RelativeLayout, buttonClose, description)
            }
        }
        // Reached only when a required child view is absent from the layout.
        ErrorUtils.fail("Missing required view with ID: " + contentView.resources.getResourceName(id))
        return null
    }

    override fun onContentBound(contentBinding: AbortNetworkSetupBinding, savedInstanceState: Bundle?) {
        // The presenter is notified on every bind, before the close listener exists.
        presenter.onConfirm()
        contentBinding.buttonClose.setOnClickListener {
            // Close finishes the whole host activity instead of popping this screen.
            requireActivity().finish()
        }
    }

    /**
     * Back goes through action_retry instead of the default back-stack pop.
     */
    override fun onBackPressed() = navigateTo(R.id.action_retry)

    /**
     * pageKey is used as a string resource id. A non-string id makes setText throw
     * Resources.NotFoundException.
     */
    override fun showPage(pageKey: Int) = contentBinding.description.setText(pageKey)
}
