/*
 * Hosts the system identification screen: it renders each view state through the Compose screen
 * and builds its view model from app and installation dependencies. The fragment needs an
 * eebusService argument, and the view model starts from the shared default state.
 */
package com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.systemidentification

import androidx.compose.runtime.Composable
import com.zenbetor.mvi.StateViewModel
import com.zenbetor.viconnect.logic.installation.value.eebus.EebusServiceType
import unnamed.AppComponent
import unnamed.BusAddressCommands
import unnamed.DeviceNameFormatter
import unnamed.InstallationGatewayProvider
import unnamed.PowerLimitationStrings
import unnamed.ScopedViewFragment
import unnamed.SystemIdentificationUseCase
import androidx.lifecycle.viewmodel.CreationExtras

class PowerLimitationSystemIdentificationFragment :
	ScopedViewFragment<PowerLimitationSystemIdentification.ViewState, PowerLimitationSystemIdentification.Interaction>() {

	@Composable
	override fun renderState(
		state: PowerLimitationSystemIdentification.ViewState,
		interaction: PowerLimitationSystemIdentification.Interaction,
	) {

		PowerLimitationSystemIdentificationScreen(
			state = state,
			interaction = interaction,
		)
	}

	override fun createViewModelForInstallation(
		extras: CreationExtras,
		appComponent: AppComponent,
		installationGatewayProvider: InstallationGatewayProvider,
	): StateViewModel<PowerLimitationSystemIdentification.ViewState> {

		val defaultState = PowerLimitationSystemIdentification.DEFAULT_STATE
		// The argument must be a serialized EebusServiceType; if it is absent or of another type,
		// the safe cast yields null and checkNotNull throws IllegalStateException, so the screen
		// cannot start without it.
		val eebusService = checkNotNull(requireArguments().getSerializable("eebusService") as? EebusServiceType)

		return SystemIdentificationViewModel(
			defaultState = defaultState,
			installationModelManager = installationGatewayProvider.getInstallationModelManager(),
			eebusChargingBridge = installationGatewayProvider.getEebusChargingBridge(),
			tariffsStore = appComponent.getTariffsStore(),
			eebusService = eebusService,
			clipboardManager = appComponent.getClipboardManager(),
			strings = PowerLimitationStrings(appComponent.getResources()),
			settingsStore = appComponent.getSettingsStore(),
			systemIdentificationUseCase = SystemIdentificationUseCase(
				eebusChargingBridge = installationGatewayProvider.getEebusChargingBridge(),
				strings = PowerLimitationStrings(appComponent.getResources()),
				deviceNameFormatter = DeviceNameFormatter(appComponent.getContext()),
				busAddressCommands = BusAddressCommands(appComponent.getStringResolver()),
			),
			connectionManager = appComponent.getConnectionManager(),
		)
	}
}
