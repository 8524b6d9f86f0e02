/*
 * Shows the screen for leaving Wi-Fi network setup, with a description and a close button.
 * injectDependencies sets the presenter and the toolbar title from the activity's
 * NetworkCommissioningContract component. inflateContent builds the AbortNetworkSetupBinding.
 * onContentBound receives that binding type, tells the presenter to confirm and wires the close
 * button. The presenter can change the description through showPage, and the back key leads to the
 * retry destination instead of popping this screen.
 */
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
import unnamed.ProviderFactory37
import unnamed.BaseDependencyProvider
import unnamed.ClientPresenterFactory
import unnamed.NetworkCommissioningContract
import unnamed.ScreenProviderFactory
import unnamed.ComponentClientProvider
import unnamed.ComponentConfigProvider
import unnamed.AppStateProvider
import unnamed.ComponentServiceProvider
import unnamed.ManagerProvider7
import unnamed.SessionDependencyProvider
import unnamed.ConfigPresenterFactory
import unnamed.ConfirmDialogListener
import unnamed.ContentFragment
import unnamed.DerivedConfigProvider
import unnamed.ProviderFactory46
import unnamed.SwitchProvider
import unnamed.ErrorReporter
import unnamed.InstanceFactory
import unnamed.ProviderFactory15
import unnamed.ProviderSwitch2
import unnamed.ProviderFactory7
import unnamed.SwitchingProvider13
import unnamed.PresenterProvider7
import unnamed.ServiceFactory21
import unnamed.ServiceFactory13
import unnamed.MultiTypeProvider
import unnamed.SettingsScreenView
import unnamed.SavingsPresenterFactory
import dagger.internal.DoubleCheck

class E3AbortNetworkSetupFragment :
    ContentFragment<AbortNetworkSetupBinding, ConfirmDialogListener>(),
    SettingsScreenView {

    /**
     * Builds this screen's providers from the activity's NetworkCommissioningContract. Of all the
     * wrapped factories, only the ProviderFactory37 case 0 provider is read. Its result must
     * implement ConfirmDialogListener, or the cast below throws ClassCastException.
     */
    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        // Every provider below draws on this component, which also supplies the toolbar title at
        // the end of the method.
        val component = findActivityComponent(NetworkCommissioningContract::class.java)
        val module = InstanceFactory.of(this)
        val baseProvider = BaseDependencyProvider(component, 3)
        val dependencyProvider = AppStateProvider(component, 0)
        DoubleCheck.provider(PresenterProvider7(module, baseProvider, dependencyProvider, 4))
        val serviceProvider = ComponentServiceProvider(component, 5)
        val storeProvider = SessionDependencyProvider(component, 6)
        DoubleCheck.provider(ServiceFactory21(module, baseProvider, serviceProvider, storeProvider, 1))
        val settingsProvider = ManagerProvider7(component, 4)
        DoubleCheck.provider(MultiTypeProvider(module, baseProvider, dependencyProvider, settingsProvider, 5))
        DoubleCheck.provider(ScreenProviderFactory(module, baseProvider, settingsProvider, 0))
        val derivedStoreProvider = ProviderFactory46(storeProvider, 3)
        DoubleCheck.provider(SavingsPresenterFactory(module, baseProvider, storeProvider, derivedStoreProvider, 0))
        DoubleCheck.provider(ServiceFactory13(module, baseProvider, serviceProvider, 5))
        val clientProvider = ComponentClientProvider(component, 1)
        DoubleCheck.provider(ClientPresenterFactory(module, baseProvider, clientProvider, 2))
        DoubleCheck.provider(ProviderSwitch2(module, baseProvider, 1))
        DoubleCheck.provider(ProviderSwitch2(module, baseProvider, 2))
        DoubleCheck.provider(SwitchProvider(module, baseProvider, 1))
        // DoubleCheck.provider memoizes: the first get() creates the instance, and later get()
        // calls on this wrapper return that same one.
        val presenterProvider = DoubleCheck.provider(ProviderFactory37(module, baseProvider, 0))
        DoubleCheck.provider(ProviderFactory15(module, baseProvider, 12))
        DoubleCheck.provider(ProviderFactory7(module, baseProvider, 1))
        val configProvider = ComponentConfigProvider(component, 2)
        val derivedConfigProvider = DerivedConfigProvider(configProvider, 8)
        DoubleCheck.provider(ConfigPresenterFactory(module, baseProvider, derivedConfigProvider, 2))
        DoubleCheck.provider(SwitchingProvider13(module, baseProvider, 1))
        presenter = presenterProvider.get() as ConfirmDialogListener
        val graphId = component.id
        // Dagger's Preconditions.checkNotNull throws NullPointerException when the component has
        // no id, so title is never set to null here.
        Preconditions.checkNotNull(graphId)
        title = graphId
    }

    override fun inflateContent(inflater: LayoutInflater, rootView: LinearLayout): AbortNetworkSetupBinding? {
        // Inflating with rootView as parent but attachToRoot false gives the view rootView's
        // LayoutParams. addView then attaches it by hand before the child lookups, so it stays
        // attached even when a lookup fails.
        val contentView = inflater.inflate(R.layout.include_wifi_commissioning_e3_abort_network_setup, rootView, false)
        rootView.addView(contentView)
        // id always holds the view currently being looked up, so the failure message names the
        // first missing one; e.g. buttonClose found but description missing leaves id at
        // R.id.description.
        var id = R.id.buttonClose
        val buttonClose = ViewBindings.findChildViewById<Button>(contentView, R.id.buttonClose)
        if (buttonClose != null) {
            id = R.id.description
            val description = ViewBindings.findChildViewById<TextView>(contentView, R.id.description)
            if (description != null) {
                // The cast assumes the layout's root is a RelativeLayout; any other root throws
                // ClassCastException.
                return AbortNetworkSetupBinding(contentView as RelativeLayout, buttonClose, description)
            }
        }
        ErrorReporter.fail("Missing required view with ID: " + contentView.resources.getResourceName(id))
        // Reached only when a required view is missing; null means no binding exists for this
        // content.
        return null
    }

    override fun onContentBound(contentBinding: AbortNetworkSetupBinding, savedInstanceState: Bundle?) {
        // The presenter is told to confirm as soon as content is bound, before any tap, and again
        // on every later bind.
        presenter.onConfirm()
        contentBinding.buttonClose.setOnClickListener {
            // Finishing the activity closes this fragment together with everything else that
            // activity shows.
            requireActivity().finish()
        }
    }

    /**
     * Back goes to the retry destination instead of popping the back stack.
     */
    override fun onBackPressed() = navigateTo(R.id.action_retry)

    /**
     * pageKey is used as a string resource id through TextView.setText(int), so an id that names
     * no string throws Resources.NotFoundException.
     */
    override fun showPage(pageKey: Int) = contentBinding.description.setText(pageKey)
}
