/*
 * Renders the charge-level settings for the device named in the fragment arguments with Compose.
 * The base class hands in a generic state and callback, and the override casts them to the
 * charge-level types. The typed renderContent then runs VCSChargeLevelsScreen inside a restart
 * group, which can be skipped when neither input changed.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import com.zenbetor.mvi.StateViewModel
import com.zenbetor.mvi.ViewState
import com.zenbetor.vicare.screen.settings.subscreen.device.vehiclechargingstation.smartcharging.chargelevels.VCSChargeLevels
import com.zenbetor.vicare.screen.settings.subscreen.device.vehiclechargingstation.smartcharging.chargelevels.VCSChargeLevelsScreen
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.installation.model.InstallationModel
import androidx.lifecycle.viewmodel.CreationExtras

class VCSChargeLevelsFragment : InstallationComposeFragment() {

  override fun renderContent(viewState: ViewState, actionCallback: BaseScreenView2, composer: androidx.compose.runtime.Composer, i: Int) {
    // A state or callback of another type fails here with ClassCastException.
    renderContent((viewState) as VCSChargeLevels.ViewState, (actionCallback) as ChargeLevelsActions, composer, i)
  }

  override fun createViewModelForInstallation(viewModelFactory: CreationExtras, appComponent: AppComponent, installationGatewayProvider: InstallationGatewayProvider): StateViewModel? {
    val initialState: VCSChargeLevels.ViewState = VCSChargeLevels.ViewState.EMPTY
    // Without the extra_device_id argument, no view model is made and throwIllegalState is called.
    val deviceId: String? = getArguments()?.getString("extra_device_id")
    if (deviceId != null) {
      val installationModelManager: InstallationModelManager = installationGatewayProvider.getInstallationModelManager()
      val installationModel: InstallationModel = CallbackHelper.requireModel(installationModelManager, appComponent)
      val connectionManager: ConnectionManager = appComponent.connectionManager
      return ChargeLevelsViewModel(initialState, installationModelManager, installationModel, deviceId, connectionManager)
    } else {
      throwIllegalState("DeviceId is required")
      return null
    }
  }

  fun renderContent(viewState: VCSChargeLevels.ViewState, actionCallback: ChargeLevelsActions, composer: androidx.compose.runtime.Composer, i: Int) {
    val restartGroup: androidx.compose.runtime.Composer = composer.startRestartGroup(1287062859)
    var dirty: Int
    // Bits 1-2 of i describe viewState: when the caller left them 0, changed() decides, giving 4
    // for changed or 2 for unchanged. Bits 4-5 do the same for actionCallback with 32 or 16.
    // Example: with i = 0 and nothing changed, dirty is 18, and 18 and 0x13 equals 18, so the
    // screen call may be skipped.
    if ((i and 6) == 0) {
      dirty = (if (restartGroup.changed(viewState)) 4 else 2) or i
    } else {
      dirty = i
    }
    if ((i and 0x30) == 0) {
      dirty = dirty or (if (restartGroup.changed(actionCallback)) 32 else 16)
    }
    if (restartGroup.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
      VCSChargeLevelsScreen(viewState, actionCallback, restartGroup, dirty and 0x7e)
    } else {
      restartGroup.skipToGroupEnd()
    }
    val scope: androidx.compose.runtime.ScopeUpdateScope? = restartGroup.endRestartGroup()
    if (scope != null) {
      // The registered block holds this fragment and the same state, callback and i, so the group
      // can be run again on its own.
      scope.updateScope(RestartGroupBlock(this, viewState, actionCallback, i, 11))
    }
  }
}
