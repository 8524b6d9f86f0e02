/*
 * Builds the view model for the Zigbee device settings screen and draws its state with Compose.
 * createViewModelForInstallation reads the device groups from the fragment's parcelable arguments
 * and wraps fixed values in instance factories. It takes providers from the app component and the
 * installation gateway and hands all of them to ZigbeeDeviceViewModelFactory. renderState then
 * passes each state and the interaction callbacks to ZigbeeDeviceScreen.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.zigbee

import androidx.compose.runtime.Composable
import com.zenbetor.mvi.StateViewModel
import com.zenbetor.mvi.ViewIntent
import unnamed.AppComponent
import unnamed.ConnectionManagerProvider
import unnamed.ManagerProvider6 as DeviceResourceProvider
import unnamed.ManagerSupplier4 as GatewayListenerRegistryProvider
import unnamed.InstallationGatewayProvider as InstallationGateway
import unnamed.InstallationGatewayProvider
import unnamed.ManagerProvider6
import unnamed.DependencyProvider12 as NavigatorProvider
import unnamed.ParcelableArgFragmentFactory
import unnamed.ProviderFactory15 as ResourceDeviceSelectorFactoryProvider
import unnamed.ScopedViewFragment
import unnamed.DependencyProvider12 as SettingsSourceProvider
import unnamed.SwitchingProvider3 as SettingsStoreProvider
import unnamed.InstanceFactory
import javax.inject.Provider
import dagger.internal.DoubleCheck
import androidx.lifecycle.viewmodel.CreationExtras

class ZigbeeDeviceFragment : ScopedViewFragment<ZigbeeDevice.ViewState, ZigbeeDevice.Interaction>() {

    /**
     * Resolved lazily on first use, so reading it needs the fragment's arguments to be set
     * already.
     */
    private val args: ZigbeeDevice.Params by lazyArgument(this)

    override fun createViewModelForInstallation(
        extras: CreationExtras,
        appComponent: AppComponent,
        installationGateway: InstallationGateway,
    ): StateViewModel<ZigbeeDevice.ViewState> {
        // Only the device groups come from the arguments; they reach the factory through
        // deviceGroupsProvider below.
        val deviceGroups = args.deviceGroups
        // The screen starts from the empty default state, with a no-op intent as its first intent.
        val initialState = InstanceFactory.of(ZigbeeDevice.Defaults.EMPTY_STATE)
        val initialIntent = InstanceFactory.of(ViewIntent.NoopIntent.INSTANCE)
        val installationGatewayProvider = ManagerProvider6(installationGateway, 4)
        val deviceGroupsProvider = InstanceFactory.of(deviceGroups)
        val navigator = NavigatorProvider(appComponent, 18)
        // Shared by the factory and the resource device selector.
        val gatewayListenerRegistry = GatewayListenerRegistryProvider(installationGateway, 8)
        // The settings store provider is layered on a settings source provider taken from the app
        // component.
        val settingsStore = SettingsStoreProvider(SettingsSourceProvider(appComponent, 13), 8)
        // Device resources from the installation gateway and the same listener registry instance
        // as the factory go into this selector provider.
        val resourceDeviceSelectorFactory = ResourceDeviceSelectorFactoryProvider(
            DeviceResourceProvider(installationGateway, 9),
            gatewayListenerRegistry,
            13,
        )
        val connectionManager = ConnectionManagerProvider(appComponent, 17)
        // The view model is created once through a caching provider.
        return DoubleCheck.provider(
            ZigbeeDeviceViewModelFactory(
                initialState,
                initialIntent,
                installationGatewayProvider,
                deviceGroupsProvider,
                navigator,
                gatewayListenerRegistry,
                settingsStore,
                resourceDeviceSelectorFactory,
                connectionManager,
            )
        ).get() as ZigbeeDeviceViewModel
    }

    /**
     * The constructor reference lets the companion factory create new instances of this fragment.
     */
    companion object : ParcelableArgFragmentFactory(0, ::ZigbeeDeviceFragment)

    @Composable
    override fun renderState(state: ZigbeeDevice.ViewState, viewActions: ZigbeeDevice.Interaction) {
        /**
         * Called with each new state; the layout lives in ZigbeeDeviceScreen, which also receives
         * the interaction callbacks.
         */
        ZigbeeDeviceScreen(state, viewActions)
    }
}
