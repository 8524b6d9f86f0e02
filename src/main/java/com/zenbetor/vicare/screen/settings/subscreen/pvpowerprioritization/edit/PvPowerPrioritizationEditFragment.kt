/*
 * Builds the presenter for the PV power prioritization edit screen and draws that screen with
 * Compose. createViewModelForInstallation reads the device list from the fragment arguments and
 * collects dependencies from the app component and gateway provider. It checks each one with
 * Preconditions5 and assembles a PvPrioritizationDeviceListFactory before creating
 * PvPowerPrioritizationEditPresenter. renderContent takes a view state and listener and hands both
 * to EditPvPowerPrioritizationScreen inside a restartable group, which lets the composer skip the
 * call when neither input changed.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.zenbetor.vicare.screen.settings.subscreen.pvpowerprioritization.edit

import com.zenbetor.vicare.screen.settings.subscreen.pvpowerprioritization.PvPrioritizationDeviceListFactory
import unnamed.getOrCreateArguments
import unnamed.AppComponent
import unnamed.BusAddressCommands
import unnamed.ComposeScreenLambda5
import unnamed.DeviceNameFormatter
import unnamed.InstallationGatewayProvider
import unnamed.NotificationParams
import unnamed.Preconditions5
import unnamed.ScopedViewFragment
import androidx.lifecycle.viewmodel.CreationExtras

class PvPowerPrioritizationEditFragment : ScopedViewFragment<PvPowerPrioritizationEdit.ViewState, PvPowerPrioritizationEdit.Listener>() {

    override fun createViewModelForInstallation(
        extras: CreationExtras,
        component: AppComponent,
        gatewayProvider: InstallationGatewayProvider
    ): PvPowerPrioritizationEditPresenter {
        val initialState = PvPowerPrioritizationEdit.initialState
        // The "device_prioritization" argument holds the device strings passed to this screen.
        // When it is absent, an empty list is used, so the presenter always receives a list.
        val availableDevices = getOrCreateArguments()
            .getStringArrayList("device_prioritization") ?: emptyList<String>()
        val installationModelManager = gatewayProvider.installationModelManager
        Preconditions5.checkNotNull(installationModelManager)
        val lifecycleDispatch = component.lifecycleDispatch()
        Preconditions5.checkNotNull(lifecycleDispatch)
        // resourceStrings is read from the component four times, once each for the presenter, the
        // factory, NotificationParams and BusAddressCommands, and every read gets its own null
        // check.
        val resourceStrings = component.resourceStrings
        Preconditions5.checkNotNull(resourceStrings)
        val factoryResourceStrings = component.resourceStrings
        Preconditions5.checkNotNull(factoryResourceStrings)
        val context = component.context
        Preconditions5.checkNotNull(context)
        val deviceGroupUi = DeviceNameFormatter(context)
        val notificationResourceStrings = component.resourceStrings
        Preconditions5.checkNotNull(notificationResourceStrings)
        val notificationParams = NotificationParams(notificationResourceStrings)
        val commandResourceStrings = component.resourceStrings
        Preconditions5.checkNotNull(commandResourceStrings)
        val busAddressCommands = BusAddressCommands(commandResourceStrings)
        // The factory combines the formatter, notification parameters and bus address commands,
        // and the presenter uses it to build its device list.
        val factory = PvPrioritizationDeviceListFactory(
            factoryResourceStrings,
            deviceGroupUi,
            notificationParams,
            busAddressCommands
        )
        val connectionManager = component.connectionManager
        Preconditions5.checkNotNull(connectionManager)
        return PvPowerPrioritizationEditPresenter(
            initialState,
            installationModelManager,
            lifecycleDispatch,
            resourceStrings,
            factory,
            availableDevices,
            connectionManager,
        )
    }

    override fun renderContent(
        state: PvPowerPrioritizationEdit.ViewState,
        listener: PvPowerPrioritizationEdit.Listener,
        composer: androidx.compose.runtime.Composer,
        changed: Int
    ) {
        // The fixed key identifies this restartable group, and the group has to be closed by the
        // endRestartGroup call below. When the caller left mask 6 of changed empty, the state is
        // compared here: 4 means it changed and 2 means it did not.
        val startRestartGroup = composer.startRestartGroup(1122761087)
        // Change flags: bits 1-3 for the state, bits 4-6 for the listener
        var flags = if ((changed and 6) == 0) {
            (if (startRestartGroup.changed(state)) 4 else 2) or changed
        } else {
            // A state verdict already set by the caller in mask 6 is kept unchanged.
            changed
        }
        // The listener gets the same treatment as the state: 32 means it changed and 16 means it
        // did not, but only when the caller left mask 48 empty.
        if ((changed and 48) == 0) {
            flags = flags or if (startRestartGroup.changed(listener)) 32 else 16
        }
        // Mask 19 keeps bit 0 and the two "unchanged" bits. Example: changed = 0 with both inputs
        // unchanged gives flags = 2 or 16 = 18, so (flags and 19) != 18 is false and the composer
        // may skip. If the listener changed instead, flags is 34, which gives 2, and the screen
        // runs.
        if (startRestartGroup.shouldExecute((flags and 19) != 18, flags and 1)) {
            // flags and 126 keeps bits 1 to 6, the state and listener verdicts, and drops bit 0.
            EditPvPowerPrioritizationScreen(state, listener, startRestartGroup, flags and 126)
        } else {
            startRestartGroup.skipToGroupEnd()
        }
        val scope = startRestartGroup.endRestartGroup()
        if (scope != null) {
            // The restart callback is built from this fragment, the same state and listener, and
            // the caller's original changed value rather than the computed flags.
            scope.updateScope(ComposeScreenLambda5(this, state, listener, changed, 11))
        }
    }
}
