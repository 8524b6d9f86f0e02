/*
 * Hosts the rename screen for a device of one installation and connects DeviceRenamePresenter to
 * DeviceRenameScreen. When the view model is created, the device id is read from the fragment's
 * string argument. It is then wrapped both as the device id source and inside the name constraints
 * provider. Other dependencies come from the app component and the installation gateway provider.
 * renderState draws the presenter's current state, and the companion object builds new instances
 * of the fragment.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.rename.vcs

import androidx.compose.runtime.Composable

import com.zenbetor.mvi.StateViewModel
import com.zenbetor.mvi.StringArg
import com.zenbetor.vicare.screen.settings.subscreen.device.rename.DeviceRename
import com.zenbetor.vicare.screen.settings.subscreen.device.rename.DeviceRenameScreen
import com.zenbetor.vicare.screen.settings.subscreen.device.rename.DeviceRenamePresenter

import unnamed.ScopedViewFragment
import unnamed.DependencyHolder
import unnamed.ParcelableArgFragmentFactory
import unnamed.MapRegionHolder
import unnamed.ConstraintsHolder
import unnamed.AppComponent
import unnamed.InstallationGatewayProvider
import unnamed.InstallationInfo

internal class VcsRenameFragment : ScopedViewFragment<DeviceRename.ViewState, DeviceRename.View>() {

    override fun createViewModelForInstallation(
        installation: InstallationInfo,
        dependenciesProvider: AppComponent,
        installationDependenciesProvider: InstallationGatewayProvider
    ): StateViewModel<DeviceRename.ViewState> {
        val initialState = DeviceRename.Defaults.initialState
        // The cast expects the fragment argument to be a StringArg; any other argument type throws
        // a ClassCastException.
        val deviceId = (getArgument(this) as StringArg).value

        return DeviceRenamePresenter(
            installationModelManager = installationDependenciesProvider.getInstallationModelManager(),
            initialState = initialState,
            backCallback = dependenciesProvider.getBackCallback(),
            deviceIdService = DependencyHolder(deviceId),
            deviceNameConstraintsProvider = ConstraintsHolder(dependenciesProvider.getResources(), DependencyHolder(deviceId)),
            resourcesHelper = MapRegionHolder(dependenciesProvider.getResources()),
            connectionStatus = dependenciesProvider.getConnectionStatus(),
            connectionManager = dependenciesProvider.getConnectionManager(),
        )
    }

    @Composable
    override fun renderState(state: DeviceRename.ViewState, actions: DeviceRename.View) = DeviceRenameScreen(
        state = state,
        actions = actions,
    )

    /**
     * The companion passes the constructor reference to ParcelableArgFragmentFactory, which
     * creates instances of this fragment.
     */
    companion object : ParcelableArgFragmentFactory(::VcsRenameFragment)
}
