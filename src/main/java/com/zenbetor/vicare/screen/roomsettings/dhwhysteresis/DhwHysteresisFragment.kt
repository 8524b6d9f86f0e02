/*
 * Renders the DHW hysteresis settings screen in Compose on top of ScopedViewFragment.
 * createViewModelForInstallation wires providers from the app and installation components into
 * DhwHysteresisViewModelFactory. renderState turns a ScreenState and its DhwHysteresisActions into
 * the screen. The companion is a ParcelableArgFragmentFactory built on the constructor.
 */
package com.zenbetor.vicare.screen.roomsettings.dhwhysteresis

import androidx.compose.runtime.Composable
import com.zenbetor.mvi.StateViewModel
import unnamed.AppClientProvider
import unnamed.AppComponent
import unnamed.AppManagerProvider
import unnamed.AppRepositoryProvider
import unnamed.AppResourceProvider
import unnamed.AppServiceProvider
import unnamed.AppStoreProvider
import unnamed.AppTrackerProvider
import unnamed.DhwHysteresisViewModelFactory
import unnamed.InstallationGatewayProvider
import unnamed.ManagerProvider5 as InstallationManagerProvider
import unnamed.InstallationRepositoryProvider
import unnamed.InstallationServiceProvider
import unnamed.InstallationStoreProvider
import unnamed.InteractorFactory
import unnamed.MapperFactory
import unnamed.ParcelableArgFragmentFactory
import unnamed.ScopedProvider
import unnamed.ScopedViewFragment
import unnamed.ScreenFactoryProvider as UseCaseFactory
import androidx.lifecycle.viewmodel.CreationExtras
import dagger.internal.DoubleCheck

class DhwHysteresisFragment : ScopedViewFragment<
    ScreenState,
    DhwHysteresisActions>() {

    /**
     * Builds the leaf providers first, then layers them: the use case factory feeds the interactor
     * factory, and the view model factory takes that along with the remaining providers. Each
     * composite must come after the providers it receives.
     */
    override fun createViewModelForInstallation(
        context: CreationExtras,
        appComponent: AppComponent,
        installationComponent: InstallationGatewayProvider
    ): StateViewModel<ScreenState> {
        // The view model's dependencies are wired by hand from the app and installation components.
        val appClientProvider = AppClientProvider(appComponent, 3)
        val appRepositoryProvider = AppRepositoryProvider(appComponent, 5)
        val appServiceProvider = AppServiceProvider(appComponent, 6)
        val installationServiceProvider = InstallationServiceProvider(installationComponent, 1)
        val appManagerProvider = AppManagerProvider(appComponent, 4)
        val installationManagerProvider = InstallationManagerProvider(installationComponent, 1)
        val installationStoreProvider = InstallationManagerProvider(installationComponent, 5)
        val useCaseFactory = UseCaseFactory(
            appClientProvider,
            installationStoreProvider,
            appManagerProvider,
            installationManagerProvider,
            2
        )
        val appStoreProvider = AppStoreProvider(appComponent, 5)
        // appStoreProvider is created before the mapper factory that needs it, and the same
        // instance later goes to the view model factory as well.
        val mapperFactory = MapperFactory(appStoreProvider, 4)
        // appManagerProvider and installationManagerProvider are also given to the use case
        // factory and the view model factory, so all three receive the same providers.
        val interactorFactory = InteractorFactory(
            appManagerProvider,
            installationManagerProvider,
            useCaseFactory,
            mapperFactory,
            2
        )
        val appTrackerProvider = AppTrackerProvider(appComponent, 4)
        val installationRepositoryProvider = InstallationRepositoryProvider(installationComponent, 2)
        val appResourceProvider = AppResourceProvider(appComponent, 2)
        // DoubleCheck memoizes the factory and get() is called at once, giving one view model per
        // call; the cast to StateViewModel<ScreenState> is unchecked for its type argument.
        return DoubleCheck.provider(
            DhwHysteresisViewModelFactory(
                appClientProvider,
                appRepositoryProvider,
                appServiceProvider,
                installationServiceProvider,
                appManagerProvider,
                interactorFactory,
                appTrackerProvider,
                appStoreProvider,
                installationManagerProvider,
                installationRepositoryProvider,
                appResourceProvider,
                0
            )
        ).get() as StateViewModel<ScreenState>
    }

    @Composable
    override fun renderState(
        state: ScreenState,
        actions: DhwHysteresisActions
    ) {
        // Passes state and actions straight to DhwHysteresisScreen without keeping anything of its
        // own.
        DhwHysteresisScreen(
            state = state,
            actions = actions
        )
    }

    companion object : ParcelableArgFragmentFactory(1, ::DhwHysteresisFragment)
}
