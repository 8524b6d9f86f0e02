package com.zenbetor.vicare.screen.settings.subscreen.device.drycontact

import android.os.Parcelable

import androidx.compose.runtime.Composable

import com.zenbetor.mvi.StateViewModel

import unnamed.AppComponent
import unnamed.AppSwitchingProvider
import unnamed.InstallationGatewayProvider
import unnamed.NotificationParamsHolder
import unnamed.ScopedViewFragment
import androidx.lifecycle.viewmodel.CreationExtras
import unnamed.ScreenSwitchingProvider
import unnamed.createNavigationManager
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
        val defaultViewState = DryContactDevice.DEFAULT_VIEW_STATE
        // The as? cast turns a wrong type into null, so a missing key and a wrong parcel both fail
        // here with IllegalStateException. The key must match the one used when building the
        // arguments.
        val params = checkNotNull(
            ensureArguments().getParcelable<Parcelable>("DryContactDeviceFragment_params") as? DryContactDevice.Params
        )
        val translationProviderSource = DoubleCheck.provider(
            ScreenSwitchingProvider(AppSwitchingProvider(appScope, 5), 5)
        )
        val installationManager = installationScope.getInstallationModelManager()
        // The same installationManager feeds both the ViewModel and its navigation manager.
        return DryContactDeviceViewModel(
            defaultViewState,
            installationManager = installationManager,
            navigationManager = createNavigationManager(installationManager, appScope),
            translationProvider = translationProviderSource.get() as TranslationProvider,
            params = params,
            notificationParams = NotificationParamsHolder(checkNotNull(appScope.getNotificationParams())),
            connectionsManager = checkNotNull(appScope.getConnectionManager()),
        )
    }
}
