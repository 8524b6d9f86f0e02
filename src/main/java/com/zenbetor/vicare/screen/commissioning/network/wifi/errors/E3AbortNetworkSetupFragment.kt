package com.zenbetor.vicare.screen.commissioning.network.wifi.errors

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.viewbinding.ViewBindings
import com.zenbetor.vicare.R

import dagger.internal.Preconditions
import unnamed.AbortNetworkSetupBinding
import unnamed.AbortPresenterFactory
import unnamed.BaseDependencyProvider
import unnamed.ClientPresenterFactory
import unnamed.CommissioningComponent
import unnamed.CommissioningPresenterFactory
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
import unnamed.ErrorReporter
import unnamed.InstanceFactory
import unnamed.ModuleItemFactory
import unnamed.ModulePresenterFactory
import unnamed.ProviderFactory7
import unnamed.ModuleValueFactory
import unnamed.ScreenPresenterFactory
import unnamed.ServicePresenterFactory
import unnamed.ServiceViewFactory
import unnamed.SettingsPresenterFactory
import unnamed.SettingsScreenView
import unnamed.StorePresenterFactory
import dagger.internal.DoubleCheck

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
        val module = InstanceFactory.of(this)
        val baseProvider = BaseDependencyProvider(component, 3)
        val dependencyProvider = ComponentDependencyProvider(component, 3)
        DoubleCheck.provider(ScreenPresenterFactory(module, baseProvider, dependencyProvider, 4))
        val serviceProvider = ComponentServiceProvider(component, 5)
        val storeProvider = ComponentStoreProvider(component, 6)
        DoubleCheck.provider(ServicePresenterFactory(module, baseProvider, serviceProvider, storeProvider, 1))
        val settingsProvider = ComponentSettingsProvider(component, 4)
        DoubleCheck.provider(SettingsPresenterFactory(module, baseProvider, dependencyProvider, settingsProvider, 5))
        DoubleCheck.provider(CommissioningPresenterFactory(module, baseProvider, settingsProvider, 0))
        val derivedStoreProvider = DerivedStoreProvider(storeProvider, 3)
        DoubleCheck.provider(StorePresenterFactory(module, baseProvider, storeProvider, derivedStoreProvider, 0))
        DoubleCheck.provider(ServiceViewFactory(module, baseProvider, serviceProvider, 5))
        val clientProvider = ComponentClientProvider(component, 1)
        DoubleCheck.provider(ClientPresenterFactory(module, baseProvider, clientProvider, 2))
        DoubleCheck.provider(ModulePresenterFactory(module, baseProvider, 1))
        DoubleCheck.provider(ModulePresenterFactory(module, baseProvider, 2))
        DoubleCheck.provider(DetailsPresenterFactory(module, baseProvider, 1))
        val presenterProvider = DoubleCheck.provider(AbortPresenterFactory(module, baseProvider, 0))
        DoubleCheck.provider(ModuleItemFactory(module, baseProvider, 12))
        DoubleCheck.provider(ProviderFactory7(module, baseProvider, 1))
        val configProvider = ComponentConfigProvider(component, 2)
        val derivedConfigProvider = DerivedConfigProvider(configProvider, 8)
        DoubleCheck.provider(ConfigPresenterFactory(module, baseProvider, derivedConfigProvider, 2))
        DoubleCheck.provider(ModuleValueFactory(module, baseProvider, 1))
        presenter = presenterProvider.get() as ConfirmDialogListener
        // The graph id comes from the activity component and is checked before this fragment
        // stores it.
        val graphId = component.graphId()
        Preconditions.checkNotNull(graphId)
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
        val buttonClose = ViewBindings.findChildViewById<Button>(contentView, R.id.buttonClose)
        if (buttonClose != null) {
            id = R.id.description
            val description = ViewBindings.findChildViewById<TextView>(contentView, R.id.description)
            if (description != null) {
                return AbortNetworkSetupBinding(contentView as RelativeLayout, buttonClose, description)
            }
        }
        // Reached only when a required child view is absent from the layout.
        ErrorReporter.fail("Missing required view with ID: " + contentView.resources.getResourceName(id))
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
