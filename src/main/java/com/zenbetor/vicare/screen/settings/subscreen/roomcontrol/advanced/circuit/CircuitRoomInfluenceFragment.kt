/*
 * Builds the view model for the circuit room-influence screen and draws its state.
 * createViewModelForInstallation seeds a ScreenState with the circuit id from the fragment
 * arguments. It then pulls dependencies from the app and installation components and runs
 * Preconditions2.checkNotNull on each one. Context and resources are wrapped into a
 * CircuitSettingsMapper, and the method returns a CircuitRoomInfluencePresenter. renderState
 * passes each state and the view on to the settings composable.
 */
package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.circuit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.zenbetor.mvi.StateViewModel
import unnamed.AppComponent
import unnamed.CircuitNameSource
import unnamed.ItemListener
import unnamed.CircuitRoomInfluencePresenter
import unnamed.CircuitSettingsMapper
import unnamed.InstallationGatewayProvider
import unnamed.ParcelableArgFragmentFactory
import unnamed.Preconditions2
import unnamed.KeyframeList
import unnamed.ScopedViewFragment
import androidx.lifecycle.viewmodel.CreationExtras

class CircuitRoomInfluenceFragment :
    ScopedViewFragment<CircuitRoomInfluence.ScreenState, ItemListener>() {

    companion object : ParcelableArgFragmentFactory(
        0,
        ::CircuitRoomInfluenceFragment
    )

    /**
     * Delegated through lazyArgument; its only shown read is the circuit id used to seed the
     * initial state.
     */
    private val args: CircuitRoomInfluence.Args by lazyArgument(this)

    override fun createViewModelForInstallation(
        screenContext: CreationExtras,
        component: AppComponent,
        holder: InstallationGatewayProvider,
    ): StateViewModel<CircuitRoomInfluence.ScreenState> {
        val installationComponent = holder

        /**
         * Only circuitId comes from the arguments; loading, circuits and the other fields start at
         * their defaults of false, empty and null.
         */
        val initialState = CircuitRoomInfluence.ScreenState(circuitId = args.circuitId)

        val installationModelManager = installationComponent.installationModelManager
        /**
         * Each dependency is fetched and then passed through Preconditions2.checkNotNull before it
         * is used.
         */
        Preconditions2.checkNotNull(installationModelManager)
        val dataSource = component.backCallback
        Preconditions2.checkNotNull(dataSource)
        val navigator = component.navigationManager
        Preconditions2.checkNotNull(navigator)
        val context = component.context
        Preconditions2.checkNotNull(context)
        /**
         * The formatter built from context and the provider built from resources exist only to
         * build the mapper below.
         */
        val circuitLabelFormatter = CircuitNameSource(context, 0)
        val resources = component.resources
        Preconditions2.checkNotNull(resources)
        val resourcesProvider = KeyframeList(resources, 2)
        val circuitSettingsMapper = CircuitSettingsMapper(circuitLabelFormatter, resourcesProvider)
        val connectionManager = component.connectionManager
        Preconditions2.checkNotNull(connectionManager)

        /**
         * Returned as the StateViewModel; its arguments keep the order in which the dependencies
         * were fetched, with the mapper in place of context and resources.
         */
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
    override fun renderState(
        state: CircuitRoomInfluence.ScreenState,
        view: ItemListener,
    ) {
        // The presenter is passed in as the view, so screen events call ItemListener; the
        // last argument is null.
        CircuitSettingsComposables.SettingsScreen(state, view, Modifier, currentComposer, 0)
    }
}
