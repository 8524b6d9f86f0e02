/*
 * Hosts the battery cascade screen. The companion factory creates the fragment, and the device
 * type is read lazily from its arguments. createViewModelForInstallation builds a
 * BatteryCascadePresenter whose initial state already carries that type, and renderState hands
 * each state and the callbacks to BatteryCascadeScreen.
 */
package com.zenbetor.vicare.screen.energy.battery.cascade

import androidx.compose.runtime.Composable
import unnamed.AppComponent
import unnamed.InstallationGatewayProvider
import unnamed.ParcelableArgFragmentFactory
import unnamed.ScopedViewFragment
import unnamed.FunctionWrapper2
import androidx.lifecycle.viewmodel.CreationExtras

class BatteryCascadeFragment :
    ScopedViewFragment<BatteryCascade.ViewState, BatteryCascade.Callbacks>() {
    companion object : ParcelableArgFragmentFactory(0, ::BatteryCascadeFragment)

    // Device type handed over in the fragment arguments by the companion factory
    private val deviceType: BatteryCascade.DeviceType by lazyArgument(this)

    @Composable
    override fun renderState(
        state: BatteryCascade.ViewState,
        callbacks: BatteryCascade.Callbacks,
    ) {
        BatteryCascadeScreen(state, callbacks)
    }

    override fun createViewModelForInstallation(
        extras: CreationExtras,
        provider: AppComponent,
        installationProvider: InstallationGatewayProvider,
    ): BatteryCascadePresenter {
        // Each dependency is unwrapped with !!, so a null from any getter throws
        // NullPointerException while the presenter is built, before any state renders.
        return BatteryCascadePresenter(
            BatteryCascade.initialViewState.copy(deviceType = deviceType),
            installationProvider.getInstallationModelManager()!!,
            FunctionWrapper2(provider.getResources()!!),
            provider.getInstallationRepository()!!,
            provider.getNavigationManager()!!,
            provider.getConnectionManager()!!,
        )
    }
}
