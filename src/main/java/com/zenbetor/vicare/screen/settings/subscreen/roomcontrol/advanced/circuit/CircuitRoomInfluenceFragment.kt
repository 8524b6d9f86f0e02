package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.circuit

import androidx.compose.runtime.Composable
import com.zenbetor.mvi.StateViewModel
import unnamed.AppComponent
import unnamed.CircuitLabelFormatter
import unnamed.CircuitListPresenter
import unnamed.CircuitRoomInfluencePresenter
import unnamed.CircuitSettingsMapper
import unnamed.InstallationGatewayProvider
import unnamed.ParcelableArgFragmentFactory
import unnamed.Preconditions2
import unnamed.ResourcesProvider
import unnamed.ScopedViewFragment
import androidx.lifecycle.viewmodel.CreationExtras

class CircuitRoomInfluenceFragment :
    ScopedViewFragment<CircuitRoomInfluence.ScreenState, CircuitListPresenter>() {

    companion object : ParcelableArgFragmentFactory(
        0,
        ::CircuitRoomInfluenceFragment
    )

    private val args: CircuitRoomInfluence.Args by lazyArgument()

    override fun createViewModelForInstallation(
        screenContext: CreationExtras,
        component: AppComponent,
        holder: InstallationGatewayProvider,
    ): StateViewModel {
        /**
         * Installation-scoped dependencies come from the installation component; the rest come
         * straight from the app component.
         */
        val installationComponent = component.installationScope().component()

        /**
         * Only circuitId is taken from the arguments; every other state field starts at its
         * default.
         */
        val initialState = CircuitRoomInfluence.ScreenState(circuitId = args.circuitId)

        val installationModelManager = installationComponent.installationModelManager()
        Preconditions2.checkNotNull(installationModelManager)
        val dataSource = component.dataSource()
        Preconditions2.checkNotNull(dataSource)
        val navigator = component.navigator
        Preconditions2.checkNotNull(navigator)
        val context = component.context
        Preconditions2.checkNotNull(context)
        val circuitLabelFormatter = CircuitLabelFormatter(context, 0)
        val resources = component.resources
        Preconditions2.checkNotNull(resources)
        val resourcesProvider = ResourcesProvider(resources, 2)
        /**
         * The mapper needs both the label formatter and the resources provider, so both are built
         * before it.
         */
        val circuitSettingsMapper = CircuitSettingsMapper(circuitLabelFormatter, resourcesProvider)
        val connectionManager = component.connectionManager
        Preconditions2.checkNotNull(connectionManager)

        return CircuitRoomInfluencePresenter(
            initialState,
            installationModelManager,
            dataSource,
            navigator,
            circuitSettingsMapper,
            connectionManager,
        )
    }

    @Composable
    override fun RenderState(
        state: CircuitRoomInfluence.ScreenState,
        view: CircuitListPresenter,
    ) {
        // The presenter is passed in as the view, so screen events call CircuitListPresenter; the
        // last argument is null.
        CircuitsRoomInfluenceSettingsScreen(state, view, null)
    }
}
