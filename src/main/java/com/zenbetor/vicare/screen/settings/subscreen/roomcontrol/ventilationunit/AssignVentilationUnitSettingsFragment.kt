/*
 * Hosts the ventilation unit assignment screen for one device. The fragment's parcelable arguments
 * supply a device id, which createViewModelForInstallation passes to an
 * AssignVentilationUnitViewModel together with installation-scoped gateway services and the
 * app-wide navigation and connection managers. renderState then hands each view state and the
 * VentilationUnitAssignmentView actions to the AssignVentilationUnitContent composable.
 */
package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.ventilationunit

import androidx.compose.runtime.Composable
import com.zenbetor.mvi.StateViewModel
import unnamed.AppComponent
import unnamed.AssignVentilationUnitViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import unnamed.DeviceNameFormatter
import unnamed.InstallationGatewayProvider
import unnamed.ParcelableArgFragmentFactory
import unnamed.ScopedViewFragment
import unnamed.VentilationUnitAssignmentView

class AssignVentilationUnitSettingsFragment :
    ScopedViewFragment<AssignVentilationUnit.ViewState, VentilationUnitAssignmentView>() {

    /**
     * New instances come from the parcelable-argument factory, whose lambda creates the fragment
     * with no constructor arguments, so the device data travels only as fragment arguments.
     */
    companion object : ParcelableArgFragmentFactory(0, { AssignVentilationUnitSettingsFragment() })

    /**
     * Lazy, so the fragment arguments are read only on first access in createViewModelForInstallation, not while
     * the fragment is being constructed.
     */
    private val deviceData: Lazy<AssignedDeviceData> = argumentsLazy(this)

    override fun createViewModelForInstallation(
        extras: CreationExtras,
        appComponent: AppComponent,
        gatewayProvider: InstallationGatewayProvider
    ): StateViewModel<AssignVentilationUnit.ViewState> {
        // Reading value forces the lazy argument read here, and the view model receives only the
        // id, not the whole AssignedDeviceData.
        val deviceId = deviceData.value.deviceId
        return AssignVentilationUnitViewModel(
            gatewayProvider.installationModelManager,
            deviceId,
            DeviceNameFormatter(appComponent.context),
            gatewayProvider.installationRepository(),
            appComponent.navigationManager,
            appComponent.connectionManager
        )
    }

    @Composable
    override fun renderState(viewState: AssignVentilationUnit.ViewState, actions: VentilationUnitAssignmentView) {

        AssignVentilationUnitContent(viewState, actions)
    }
}
