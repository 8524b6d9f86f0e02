/*
 * Screen fragment that uses the operating-mode chooser layout to pick a channel valve type. During
 * dependency injection, it reads the deviceId argument and restores or creates the chooser view
 * state. It then wires providers from the app component and the screen's component holder into a
 * ChannelValveTypeChooserViewModel factory and assigns the built view model. setupViews afterwards
 * sets the valve-type screen and toolbar titles.
 */
package unnamed

import android.os.Bundle
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.chooser.OperatingModeChooserScreen
import dagger.internal.DoubleCheck
import unnamed.ValueFactory as AppBoundProvider
import unnamed.DependencyProvider16 as AppScopedProvider
import unnamed.DependencyProvider16 as AppLinkedProvider

class OperatingModeChooserFragment9 : OperatingModeChooserFragment2<ChannelValveTypeChooserViewModel>(), Stoppable {

    override fun injectDependencies(bundle: Bundle?) {
        super.injectDependencies(bundle)
        val component = appComponent
        val componentHolder = screenHost.scope.componentHolder
        // deviceId is required; without it no view model is assigned, and the missing value is
        // reported at the end instead.
        val string = getOrCreateArguments().getString("deviceId")
        if (string != null) {
            var viewState: OperatingModeChooserScreen.ViewState? = null
            if (bundle != null) {
                // A state saved in the bundle is reused; otherwise the view state starts with a
                // null value.
                viewState = getSavedState(bundle) as OperatingModeChooserScreen.ViewState?
            }
            if (viewState == null) {
                viewState = OperatingModeChooserScreen.ViewState(null)
            }
            val holderProvider = HolderBoundProvider(componentHolder, 4)
            val appBoundProvider = AppBoundProvider(component, 9)
            val appScopedProvider = AppScopedProvider(component, 7)
            val fragmentInstance = ValueFactory.of(this)
            val stateInstance = ValueFactory.of(viewState)
            val deviceIdInstance = ValueFactory.of(string)
            val appComponentProvider = AppComponentProvider(component, 8)
            val forwardingProvider = ForwardingProvider(appComponentProvider, 1)
            val appLinkedProvider = AppLinkedProvider(component, 9)
            // DoubleCheck memoizes the factory, and get() is called at once, so the view model is
            // created here once per injection.
            viewModel = DoubleCheck.provider(
                ChannelValveTypeChooserViewModelFactory(
                    holderProvider,
                    appBoundProvider,
                    appScopedProvider,
                    fragmentInstance,
                    stateInstance,
                    deviceIdInstance,
                    forwardingProvider,
                    appLinkedProvider,
                ),
            ).get() as ChannelValveTypeChooserViewModel
            return
        }
        ErrorReporter.report("Required value was null.")
    }

    override fun setupViews(binding: OperatingModeChooserBinding, bundle: Bundle?) {
        super.setupViews(binding, bundle)
        setTitle(getString(R.string.screen_src_device_settings_valveType))
        setToolbarTitle(getString(R.string.fht_channel_select_valve_type))
    }
}
