/*
 * Hosts the battery-module screen. It builds a loading ViewState from the fragment's Params and
 * hands it to BatteryModulePresenter, which serves as the view model. The battery serial and the
 * installation-scoped model and managers go to the presenter along with it. renderState draws each
 * state through BatteryModuleScreen, passing on the Startable4 args.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.battery.module

import androidx.compose.runtime.Composable
import com.zenbetor.mvi.StateViewModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import unnamed.AppComponent
import unnamed.BatteryModulePresenter
import unnamed.InstallationGatewayProvider
import unnamed.ParcelableArgFragmentFactory
import unnamed.ScopedViewFragment
import unnamed.Startable4
import unnamed.requireModel
import androidx.lifecycle.viewmodel.CreationExtras

public class BatteryModuleFragment : ScopedViewFragment<BatteryModule.ViewState, Startable4>() {
    /**
     * Both fields are read in createViewModelForInstallation: the index goes into the first state
     * and the serial goes to the presenter.
     */
    private val params: BatteryModule.Params by lazyArgument(this)

    override fun createViewModelForInstallation(
        viewModelCreationExtras: CreationExtras,
        component: AppComponent,
        installationGatewayProvider: InstallationGatewayProvider
    ): StateViewModel<BatteryModule.ViewState> {
        // Starts with isLoading true and every data field null, so the screen shows only the
        // loading content at first.
        val initialViewState = BatteryModule.ViewState(
            moduleIndexInBattery = params.moduleIndexInBattery,
            isLoading = true,
            serial = null,
            estimatedRemainingCapacity = null,
            dischargeThroughput = null,
            dischargeCycles = null,
            productionDate = null
        )
        val batterySerial = params.batterySerial

        val installationModelManager: InstallationModelManager = installationGatewayProvider.installationModelManager
        val model = installationModelManager.requireModel(component)
        // The !! operators throw a NullPointerException if the component lacks either manager, so
        // view model creation fails instead of passing null to the presenter.
        val ocmApiController = component.featureFlagManager!!
        val connectionManager = component.connectionManager!!

        return BatteryModulePresenter(
            initialViewState,
            installationModelManager,
            batterySerial,
            model,
            ocmApiController,
            connectionManager
        )
    }
    
    @Composable
    override fun renderState(state: BatteryModule.ViewState, args: Startable4) {
        BatteryModuleScreen(state, args)
    }

    public companion object : ParcelableArgFragmentFactory(0, ::BatteryModuleFragment)
}
