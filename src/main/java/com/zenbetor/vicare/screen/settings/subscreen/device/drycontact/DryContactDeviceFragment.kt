/*
 * Hosts the dry contact device settings screen. renderState draws each ViewState through
 * DryContactDeviceScreen and passes the listener that receives user actions.
 * createViewModelForInstallation builds the DryContactDeviceViewModel that produces those states,
 * using the fragment arguments, the installation scope and the app scope.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.drycontact

import android.os.Parcelable

import androidx.compose.runtime.Composable

import com.zenbetor.mvi.StateViewModel

import unnamed.AppComponent
import unnamed.InstallationGatewayProvider
import unnamed.NotificationParams
import unnamed.ScopedViewFragment
import androidx.lifecycle.viewmodel.CreationExtras
import dagger.internal.DoubleCheck

class DryContactDeviceFragment : ScopedViewFragment<DryContactDevice.ViewState, DryContactDevice.Listener>() {

    @Composable
    override fun renderState(state: DryContactDevice.ViewState, callbacks: DryContactDevice.Listener) {
        DryContactDeviceScreen(state, callbacks)
    }

    override fun createViewModelForInstallation(
        extras: CreationExtras,
        appScope: AppComponent,
        installationScope: InstallationGatewayProvider,
    ): StateViewModel<DryContactDevice.ViewState> {
        // The view model holds this state until it publishes its own.
        val defaultViewState = DryContactDevice.DEFAULT_VIEW_STATE
        // Throws IllegalStateException if the arguments have no DryContactDeviceFragment_params
        // entry or if that entry is another Parcelable type. Callers must put a
        // DryContactDevice.Params under that key before the fragment creates its view model.
        val params = checkNotNull(
            ensureArguments().getParcelable<Parcelable>("DryContactDeviceFragment_params") as? DryContactDevice.Params
        )
        val installationManager = installationScope.getInstallationModelManager()
        // The model manager comes from the installation scope, everything else from the app scope.
        return DryContactDeviceViewModel(
            defaultViewState,
            installationManager,
            checkNotNull(appScope.getNavigationManager()),
            ContextLazyHolder(checkNotNull(appScope.getContext())),
            params,
            NotificationParams(checkNotNull(appScope.getResourceStrings())),
            checkNotNull(appScope.getConnectionManager()),
        )
    }
}
