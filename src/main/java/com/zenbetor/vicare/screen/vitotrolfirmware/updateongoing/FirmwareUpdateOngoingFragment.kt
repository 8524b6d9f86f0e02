/*
 * Hosts the ongoing-update screen. renderState passes the state and actions straight to
 * FirmwareUpdateOngoingScaffold. createViewModelForInstallation builds a
 * FirmwareUpdateOngoingViewModel from the app component and the installation gateway provider,
 * starting from INITIAL_STATE, so the text stays empty and Next stays hidden until update states
 * arrive.
 */
package com.zenbetor.vicare.screen.vitotrolfirmware.updateongoing

import androidx.compose.runtime.Composable
import com.zenbetor.mvi.StateViewModel
import com.zenbetor.vicare.screen.vitotrolfirmware.updateongoing.FirmwareUpdateOngoing.ScreenState
import unnamed.AppComponent
import unnamed.InstallationGatewayProvider
import unnamed.ContextHolder
import unnamed.FirmwareUpdatePresenter
import unnamed.ParcelableArgFragmentFactory
import unnamed.ScopedViewFragment
import androidx.lifecycle.viewmodel.CreationExtras

class FirmwareUpdateOngoingFragment : ScopedViewFragment<ScreenState, FirmwareUpdateOngoing.Actions>() {
  @Composable
  override fun renderState(
    state: ScreenState,
    actions: FirmwareUpdateOngoing.Actions,
  ) {
    FirmwareUpdateOngoingScaffold(
      state = state,
      actions = actions,
    )
  }

  override fun createViewModelForInstallation(
    creationExtras: CreationExtras,
    appComponent: AppComponent,
    installationGatewayProvider: InstallationGatewayProvider,
  ): StateViewModel<ScreenState> = FirmwareUpdateOngoingViewModel(
      initialState = FirmwareUpdateOngoing.INITIAL_STATE,
      navigationManager = appComponent.navigationManager,
      updatePresenter =
          FirmwareUpdatePresenter(
              zigbeeFirmwareApi = appComponent.zigbeeFirmwareApi,
              downloadClient = appComponent.downloadClient,
              directoryProvider = appComponent.directoryProvider(),
              firmwareUpdateManager = installationGatewayProvider.firmwareUpdateManager(),
          ),
      firmwareUpdateManager = installationGatewayProvider.firmwareUpdateManager(),
      context = ContextHolder(appComponent.context),
      mainScreen = appComponent.mainScreen,
  )

  public companion object : ParcelableArgFragmentFactory(1, ::FirmwareUpdateOngoingFragment)
}
