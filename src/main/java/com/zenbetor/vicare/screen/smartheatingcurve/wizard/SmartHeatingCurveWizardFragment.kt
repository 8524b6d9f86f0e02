/*
 * Shows the smart heating curve wizard: each ScreenState and its listener go straight to
 * SmartHeatingCurveScreen. The view model is built from the default screen state, the Args read
 * through the companion argsFactory, and services taken from both the app component and the
 * installation provider.
 */
package com.zenbetor.vicare.screen.smartheatingcurve.wizard

import androidx.compose.runtime.Composable
import com.zenbetor.mvi.StateViewModel
import unnamed.AppComponent
import unnamed.InstallationGatewayProvider
import unnamed.ParcelableArgFragmentFactory
import unnamed.ScopedViewFragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class SmartHeatingCurveWizardFragment :
    ScopedViewFragment<SmartHeatingCurveWizard.ScreenState, SmartHeatingCurveWizard.WizardListener>() {
    class ArgsFactory(i: Int, function: () -> SmartHeatingCurveWizardFragment) : ParcelableArgFragmentFactory(
        i, function
    )

    @Composable
    override fun renderState(
        state: SmartHeatingCurveWizard.ScreenState,
        listener: SmartHeatingCurveWizard.WizardListener,
    ) {
        SmartHeatingCurveScreen(
            state = state,
            listener = listener,
        )
    }

    override fun createViewModelForInstallation(
        extras: CreationExtras,
        appComponent: AppComponent,
        componentHolder: InstallationGatewayProvider
    ): StateViewModel<SmartHeatingCurveWizard.ScreenState> {
        // The wizard always starts from the default state; the view model then applies the page
        // index and profile from args.
        val screenState = SmartHeatingCurveWizard.Defaults.defaultScreenState
        // Read through the same companion factory that builds this fragment via
        // ::SmartHeatingCurveWizardFragment.
        val args = argsFactory.getArgument<SmartHeatingCurveWizard.Args>(this)
        val connectionManager = appComponent.connectionManager
        val installationModelManager = componentHolder.installationModelManager
        val backCallback = appComponent.backCallback
        val userRepository = appComponent.userRepository
        val autopilotApi = componentHolder.autopilotApi
        val installationRepository = appComponent.installationRepository
        // Arguments are positional: backCallback becomes navigator, autopilotApi becomes
        // heatingCurveRepository and installationRepository becomes installationSelector.
        return SmartHeatingCurveWizardViewModel(
            screenState,
            connectionManager,
            args,
            installationModelManager,
            backCallback,
            userRepository,
            autopilotApi,
            installationRepository
        )
    }

    companion object {
        val argsFactory = ArgsFactory(0, ::SmartHeatingCurveWizardFragment)
    }
}
