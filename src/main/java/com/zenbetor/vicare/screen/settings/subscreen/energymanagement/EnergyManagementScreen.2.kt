/*
 * Builds the energy management view model for one installation and draws each of its states on
 * screen. createViewModelForInstallation takes the shared initial state and creates an
 * EnergyManagementComponent from the app and installation providers. From that component's data
 * source and text provider it assembles EnergyManagementActions: a subscription resolver, extras
 * and a status provider. The view model gets its dependencies from appComponent and
 * installationKernel. renderState passes each ViewState and the callbacks delegate to the
 * EnergyManagementScreen composable.
 */
package com.zenbetor.vicare.screen.settings.subscreen.energymanagement

import androidx.compose.runtime.Composable
import com.zenbetor.mvi.StateViewModel
import com.zenbetor.vicare.screen.monetization.utils.MonetizationLocator
import unnamed.AppComponent
import unnamed.EnergyManagementActions
import unnamed.EnergyManagementDescriptions
import unnamed.EnergyManagementExtras
import unnamed.EnergyManagementStatusProvider
import unnamed.InstallationGatewayProvider
import unnamed.ScopedViewFragment
import unnamed.SubscriptionInfoResolver
import androidx.lifecycle.viewmodel.CreationExtras

class EnergyManagementFragment : ScopedViewFragment<EnergyManagement.ViewState, EnergyManagement.EnergyManagementCallbacks>() {

    override fun createViewModelForInstallation(
        creationExtras: CreationExtras,
        appComponent: AppComponent,
        installationKernel: InstallationGatewayProvider
    ): StateViewModel<EnergyManagement.ViewState> {
        // One initialState instance goes to both the component and the view model, so both start
        // from the same state.
        val initialState = EnergyManagement.initialState
        val component = EnergyManagementComponent(appComponent, installationKernel, initialState)
        return EnergyManagementViewModel(
            initialState = initialState,
            installationModelManager = installationKernel.installationModelManager,
            router = appComponent.router(),
            monetizationManager = installationKernel.monetizationManager,
            energyManagementActions = EnergyManagementActions(
                SubscriptionInfoResolver(
                    appComponent.featureAccess(),
                    component.dataSource(),
                    MonetizationLocator(appComponent.resources),
                    installationKernel.monetizationManager,
                    component.textProvider()
                ),
                component.textProvider(),
                EnergyManagementExtras(component.dataSource(), component.textProvider()),
                EnergyManagementStatusProvider(component.dataSource())
            ),
            featureAccess = appComponent.featureAccess(),
            navigationManager = appComponent.navigationManager,
            stringResources = appComponent.stringResources(),
            connectionManager = appComponent.connectionManager
        )
    }

    @Composable
    override fun renderState(
        state: EnergyManagement.ViewState,
        viewDelegate: EnergyManagement.EnergyManagementCallbacks
    ) {
        // The screen only draws the given state; user actions go back through the callbacks
        // delegate passed here.
        EnergyManagementScreen(
            viewState = state,
            callbacks = viewDelegate
        )
    }
}
