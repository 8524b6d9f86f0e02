/*
 * Screen fragment for choosing a heating circuit's operating mode that wires its presenter by hand
 * during injection. It reads the circuit index from its arguments and restores the view state from
 * the saved bundle, or starts empty. It then builds providers from the app component and feeds
 * them into the presenter provider. The gateway repository and the presenter are wrapped in
 * DoubleCheck.
 */
package unnamed

import android.os.Bundle

import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.chooser.OperatingModeChooserScreen
import dagger.internal.DoubleCheck

class OperatingModeChooserFragment4 : OperatingModeChooserFragment2<HeatingCircuitModePresenter?>(),
    SharedTypeMarker {

    override fun injectDependencies(savedInstanceState: Bundle?) {
        // The base injection runs first, before the app component is read.
        super.injectDependencies(savedInstanceState)
        val appComponent = getAppComponent()
        // Bundle.getInt returns 0 when the key is absent, so a missing argument selects circuit 0.
        val heatingCircuitIndex = getOrCreateArguments().getInt("heatingCircuitIndex")
        // Saved state is read only when a bundle exists. A missing bundle or a null result both
        // fall back to a ViewState built with null.
        val viewState = (if (savedInstanceState == null) null else getSavedState<OperatingModeChooserScreen.ViewState>(
            savedInstanceState
        )) ?: OperatingModeChooserScreen.ViewState(null)
        val productRepository = InstallationModelManagerProvider(appComponent, 10)
        val connectionManager = ConnectionManagerProvider(appComponent, 11)
        val connectionService = NavigationManagerProvider(appComponent, 9)
        val gatewayService = GatewayServiceProvider(appComponent, 10)
        val gatewayDataSource = GatewayDataSourceProvider(gatewayService, 5)
        val gatewayCommands = GatewayCommandProvider(gatewayService, 3)
        // DoubleCheck makes the repository provider create its instance once and reuse it for
        // later gets.
        val gatewayRepository = DoubleCheck.provider(
            GatewayRepositoryProvider(gatewayService, gatewayDataSource, gatewayCommands, 3)
        )
        val indexProvider = ValueProvider.of(heatingCircuitIndex)
        val viewProvider = ValueProvider.of(this)
        val stateProvider = ValueProvider.of(viewState)
        val jobService = InstallationRepositoryProvider(appComponent, 10)
        val jobRepository = MappedProvider(jobService, 1)
        val flagStorage = ResourcesProvider(appComponent, 10)
        // get() is called immediately, so the presenter is created during injection, with this
        // fragment as its view and the restored state.
        presenter = DoubleCheck.provider(
            HeatingCircuitModePresenterProvider(
                productRepository,
                connectionManager,
                connectionService,
                gatewayRepository,
                indexProvider,
                viewProvider,
                stateProvider,
                jobRepository,
                flagStorage
            )
        ).get()
    }
}
