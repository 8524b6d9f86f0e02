// NavOptions' full constructor is internal to the navigation library; it is called here directly.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.system

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.createSavedStateHandle
import androidx.navigation.fragment.NavHostFragment
import com.zenbetor.vicare.R
import unnamed.IncludedGatewayDevicesConfigurationActions
import unnamed.InstallationGatewayProvider
import androidx.navigation.NavOptions
import unnamed.ScopedViewFragment
import unnamed.SystemComponent
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Hosts the Compose screen, building its view model from the installation's components and turning
 * each screen callback into one navigation call.
 */
internal class IncludedGatewayDevicesConfigurationFragment :
    ScopedViewFragment<IncludedGatewayDevicesConfiguration.ScreenState, IncludedGatewayDevicesConfigurationActions>() {

    /**
     * Assigned in createViewModelForInstallation and read only inside the navigation lambdas, so
     * those lambdas throw UninitializedPropertyAccessException if they run before the view model
     * has been created.
     */
    lateinit var defaultNavOptions: NavOptions

    /**
     * The geofencing repository comes from the installation component, while the processor and
     * mapper come from the system component; the nav options are set here as a side effect before
     * the view model is returned.
     */
    override fun createViewModelForInstallation(
        creationExtras: CreationExtras,
        controlUnitsComponent: SystemComponent,
        installationComponent: InstallationGatewayProvider
    ): IncludedGatewayDevicesConfigurationViewModel {
        // The handle is created for these extras but not used by this screen
        creationExtras.createSavedStateHandle()
        // In argument order these are singleTop, restoreState, popUpTo id, popUpToInclusive and
        // popUpToSaveState, then the four animations. The flags are all false and -1 names no
        // pop-up-to destination, so only the animations take effect: forward moves slide right to
        // left, and back moves slide left to right.
        defaultNavOptions = NavOptions(
            false,
            false,
            -1,
            false,
            false,
            R.anim.enter_right_to_left,
            R.anim.exit_right_to_left,
            R.anim.pop_enter_left_to_right,
            R.anim.pop_exit_left_to_right
        )
        // Each call builds a new view model, and its three dependencies are taken only from the
        // two components passed in.
        return IncludedGatewayDevicesConfigurationViewModel(
            installationComponent.geofencingRepository,
            controlUnitsComponent.controlUnitsProcessor(),
            controlUnitsComponent.controlGatewaysMapper()
        )
    }

    @Composable
    override fun renderState(
        state: IncludedGatewayDevicesConfiguration.ScreenState,
        viewModel: IncludedGatewayDevicesConfigurationActions
    ) {
        // remember keeps the first controller lookup across recompositions, so the fragment
        // hierarchy is not searched again on every render.
        val navHostController = remember { NavHostFragment.findNavController(this) }

        // Every callback except onError navigates with defaultNavOptions and so gets the slide
        // animations, while the fatal error route uses the defaults. The learn-more destination
        // reads its title and text from string resources when the callback fires, not when the
        // screen is composed.
        IncludedGatewayDevicesConfigurationScreen(
            state = state,
            viewModel = viewModel,
            onCompleted = {
                navHostController.navigate(
                    navigation.IncludedGatewayDevicesConfigCongratulations,
                    optionsProvider = { defaultNavOptions }
                )
            },
            onError = { navHostController.navigate(Errors.FatalError) },
            onSelectHcsAndFinish = {
                navHostController.navigate(
                    navigation.IncludedGatewayDevicesConfigSelectHcsAndFinish,
                    optionsProvider = { defaultNavOptions }
                )
            },
            onSelectPumpsAndFinish = {
                navHostController.navigate(
                    navigation.IncludedGatewayDevicesConfigSelectPumpsAndFinish,
                    optionsProvider = { defaultNavOptions }
                )
            },
            onSelectHcsAndPumpsAndFinish = {
                navHostController.navigate(
                    navigation.IncludedGatewayDevicesConfigSelectHcsAndPumpsAndFinish,
                    optionsProvider = { defaultNavOptions }
                )
            },
            onOpenHelpCenter = {
                navHostController.navigate(
                    navigation.IncludedGatewayDevicesConfigLearnMore(
                        title = getString(R.string.included_devices_no_offline_title),
                        text = getString(R.string.included_devices_no_offline_text),
                        activationFeature = ALWAYS_INACCESSIBLE
                    ),
                    optionsProvider = { defaultNavOptions }
                )
            }
        )
    }
}
