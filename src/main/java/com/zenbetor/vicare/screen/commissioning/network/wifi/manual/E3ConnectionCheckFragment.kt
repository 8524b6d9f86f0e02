/*
 * Builds this screen's presenter from the activity's NetworkCommissioningComponent in
 * injectDependencies, which also sets the title to the component id. inflateBinding checks the
 * layout for every required view before building the binding. setupToolbar wires the two buttons
 * to the presenter, which the listeners read only when a button is tapped, so injection must have
 * set presenter by then. Registration errors come in through onRegistrationError and show as one
 * tagged dialog, and navigateBack hands the back step to the activity's dispatcher.
 */
package com.zenbetor.vicare.screen.commissioning.network.wifi.manual

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout

import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.commissioning.InstallationRegistrationError
import com.zenbetor.vicare.view.CenteringToolbar
import com.zenbetor.vicare.view.HtmlTextView

import dagger.internal.Preconditions
import unnamed.SavingsPresenterFactory
import unnamed.ServiceProvider19
import unnamed.ProviderFactory15
import unnamed.SwitchProvider
import unnamed.ProviderSwitch2
import unnamed.ConnectionCheckBinding
import unnamed.ScreenProviderFactory
import unnamed.ProviderFactory7
import unnamed.ManagerProvider7
import unnamed.ViewCallbacks10
import unnamed.ProviderFactory37
import unnamed.ServiceFactory21
import unnamed.ErrorReporter
import unnamed.ServiceFactory13
import unnamed.ComponentServiceProvider
import unnamed.InstallationErrorListener
import unnamed.InstallationRepositoryProvider
import unnamed.InstallationServiceProvider
import unnamed.SwitchingProvider13
import unnamed.PresenterProvider7
import unnamed.NetworkCommissioningComponent
import unnamed.ScopedProvider
import unnamed.ConfigPresenterFactory
import unnamed.ComponentConfigProvider
import unnamed.DerivedConfigProvider
import unnamed.ToolbarFragment
import unnamed.ClientPresenterFactory
import unnamed.UserRepositoryProvider
import unnamed.WifiManagerProvider
import unnamed.MultiTypeProvider
import unnamed.showDialogIfAbsentWithDefaults
import dagger.internal.InstanceFactory
import javax.inject.Provider
import dagger.internal.DoubleCheck
import com.zenbetor.vicare.util.branding.StringLocator

/**
 * Connection check screen. Its OK and Retry buttons call into ViewCallbacks10, and
 * registration errors reach it through InstallationErrorListener as a dialog.
 */
class E3ConnectionCheckFragment : ToolbarFragment<ViewCallbacks10, ConnectionCheckBinding>(),
        InstallationErrorListener {
    override fun hasToolbar(): Boolean = true

    /**
     * Calls super first so the base class finishes its own injection before this screen's
     * providers are built.
     */
    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)

        // Builds the providers of the commissioning flow; only this screen's presenter is taken from them
        val component = findActivityComponent(NetworkCommissioningComponent::class.java)
        // InstanceFactory.create yields a provider that returns this same fragment instance; it is
        // the first argument of every factory below, and flowProvider is the second.
        val fragmentProvider = InstanceFactory.create(this)
        val flowProvider = ServiceProvider19(component, 3)
        val wifiManagerProvider = WifiManagerProvider(component, 3)
        // DoubleCheck.provider wraps a factory so that its first get() builds the object and later
        // calls return that same instance.
        DoubleCheck.provider(PresenterProvider7(fragmentProvider, flowProvider, wifiManagerProvider, 4))
        val gatewayRepositoryProvider = ComponentServiceProvider(component, 5)
        val installationRepositoryProvider = InstallationRepositoryProvider(component, 6)
        DoubleCheck.provider(ServiceFactory21(fragmentProvider, flowProvider, gatewayRepositoryProvider, installationRepositoryProvider, 1))
        val deviceRepositoryProvider = ManagerProvider7(component, 4)
        DoubleCheck.provider(MultiTypeProvider(fragmentProvider, flowProvider, wifiManagerProvider, deviceRepositoryProvider, 5))
        // presenterProvider is the one wrapped provider kept in a variable; ScreenProviderFactory
        // receives the device repository provider from just above.
        val presenterProvider = DoubleCheck.provider(ScreenProviderFactory(fragmentProvider, flowProvider, deviceRepositoryProvider, 0))
        val installationServiceProvider = InstallationServiceProvider(installationRepositoryProvider, 3)
        DoubleCheck.provider(SavingsPresenterFactory(fragmentProvider, flowProvider, installationRepositoryProvider, installationServiceProvider, 0))
        DoubleCheck.provider(ServiceFactory13(fragmentProvider, flowProvider, gatewayRepositoryProvider, 5))
        val userRepositoryProvider = UserRepositoryProvider(component, 1)
        DoubleCheck.provider(ClientPresenterFactory(fragmentProvider, flowProvider, userRepositoryProvider, 2))
        DoubleCheck.provider(ProviderSwitch2(fragmentProvider, flowProvider, 1))
        DoubleCheck.provider(ProviderSwitch2(fragmentProvider, flowProvider, 2))
        DoubleCheck.provider(SwitchProvider(fragmentProvider, flowProvider, 1))
        DoubleCheck.provider(ProviderFactory37(fragmentProvider, flowProvider, 0))
        DoubleCheck.provider(ProviderFactory15(fragmentProvider, flowProvider, 12))
        DoubleCheck.provider(ProviderFactory7(fragmentProvider, flowProvider, 1))
        val settingsRepositoryProvider = ComponentConfigProvider(component, 2)
        val settingsServiceProvider = DerivedConfigProvider(settingsRepositoryProvider, 8)
        DoubleCheck.provider(ConfigPresenterFactory(fragmentProvider, flowProvider, settingsServiceProvider, 2))
        DoubleCheck.provider(SwitchingProvider13(fragmentProvider, flowProvider, 1))

        // The cast requires ScreenProviderFactory case 0 to produce a
        // ViewCallbacks10. Any other type throws ClassCastException during injection,
        // before a view exists.
        presenter = presenterProvider.get() as ViewCallbacks10

        val id = component.id
        // checkNotNull throws NullPointerException when the component has no id, so title is never
        // set to null here.
        Preconditions.checkNotNull(id)
        title = id
    }

    /**
     * Both the passed binding and getBinding() are cast to ConnectionCheckBinding; the base
     * toolbar setup receives the passed one, while the click listeners go on the one getBinding()
     * returns.
     */
    override fun setupToolbar(viewBinding: ConnectionCheckBinding, savedInstanceState: Bundle?) {
        val toolbarBinding = viewBinding as ConnectionCheckBinding
        val binding = getBinding() as ConnectionCheckBinding

        super.setupToolbar(toolbarBinding, savedInstanceState)

        // OK calls onSecondary() (leaves the screen) rather than a confirm action, and Retry calls onPrimary().
        binding.buttonOk.setOnClickListener { presenter.onSecondary() }
        binding.buttonRetry.setOnClickListener { presenter.onPrimary() }
    }

    /**
     * Inflates with attachToParent false and checks the required ids in a fixed order: appBar,
     * buttonOk, buttonRetry, textPrompt, toolbar. missingId always holds the id about to be
     * checked, so the error names the first absent view; for example, a layout without buttonRetry
     * passes appBar and buttonOk, sets missingId to buttonRetry, fails that check and reports that
     * id.
     */
    override fun inflateBinding(inflater: LayoutInflater, view: View?, container: ViewGroup?, savedInstanceState: Bundle?): ConnectionCheckBinding? {
        val root = inflater.inflate(R.layout.include_wifi_commissioning_e3_connect_wifi, container, false)
        var missingId = R.id.appBar
        if (ViewBindings.findChildViewById<AppBarLayout>(root, R.id.appBar) != null) {
            missingId = R.id.buttonOk
            val buttonOk = ViewBindings.findChildViewById<Button>(root, R.id.buttonOk)
            if (buttonOk != null) {
                missingId = R.id.buttonRetry
                val buttonRetry = ViewBindings.findChildViewById<Button>(root, R.id.buttonRetry)
                if (buttonRetry != null) {
                    missingId = R.id.textPrompt
                    if (ViewBindings.findChildViewById<HtmlTextView>(root, R.id.textPrompt) != null) {
                        missingId = R.id.toolbar
                        if (ViewBindings.findChildViewById<CenteringToolbar>(root, R.id.toolbar) != null) {
                            // The root must be a LinearLayout or the cast throws; only it and the
                            // two buttons go into the binding, while the app bar, prompt and
                            // toolbar are checked but not kept.
                            return ConnectionCheckBinding(root as LinearLayout, buttonOk, buttonRetry)
                        }
                    }
                }
            }
        }
        // If ErrorReporter.fail returns, the binding is null.
        ErrorReporter.fail("Missing required view with ID: " + root.resources.getResourceName(missingId))
        return null
    }

    override fun onRegistrationError(error: InstallationRegistrationError) {
        // The dialog is shown under TAG_ERROR with the message from requireNetworkErrorCodeMessage
        // on the error; the OK lambda does nothing itself.
        showDialogIfAbsentWithDefaults(TAG_ERROR) {
            setMessage(error.requireNetworkErrorCodeMessage())
            setPositiveButton(R.string.common_ok) { _, _ -> }
        }
    }

    /**
     * Only the toolbar title follows the locator, as on E3EnableAccessPointFragment. With no
     * toolbar the call does nothing.
     */
    override fun applyStringLocator(stringLocator: StringLocator) {
        toolbar?.title = stringLocator.getString(resources)
    }

    /**
     * Leaves the screen as the back button does (BackCallback).
     */
    override fun navigateBack() {
        // OnBackPressedDispatcher runs any enabled registered callbacks first and otherwise falls
        // back to the activity's default back handling, so this behaves like a press of the system
        // back button.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    companion object {
        /**
         * Fixed tag under which onRegistrationError shows its error dialog.
         */
        private const val TAG_ERROR = "E3ConnectionCheckFragmentDialogError"
    }
}
