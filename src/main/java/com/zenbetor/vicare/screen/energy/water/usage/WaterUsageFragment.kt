/*
 * Hosts the water usage screen in a fragment. renderState draws WaterUsageScreen from the given
 * state and callbacks. createViewModelForInstallation builds the WaterUsagePresenter, starting it
 * from WaterUsage.initialState and giving it the installation's model manager, a navigation
 * manager, a volume formatter and the connection manager.
 */
package com.zenbetor.vicare.screen.energy.water.usage

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import unnamed.AppDependencyFactory
import unnamed.ParcelableArgFragmentFactory
import unnamed.InstallationGatewayProvider
import unnamed.ScopedViewFragment
import unnamed.VolumeFormatter
import unnamed.createNavigationManager
import unnamed.setupSharedElementTransition
import androidx.lifecycle.viewmodel.CreationExtras

class WaterUsageFragment : ScopedViewFragment<WaterUsage.ViewState, WaterUsage.WaterUsageCallbacks>() {

    @Composable
    override fun renderState(
        state: WaterUsage.ViewState,
        callbacks: WaterUsage.WaterUsageCallbacks
    ) {
        WaterUsageScreen(state, callbacks)
    }

    /**
     * The installationModelManager is read from the scope keys once. The same instance goes to the
     * presenter and to createNavigationManager, so navigation and presenter work against one
     * installation model manager.
     */
    override fun createViewModelForInstallation(
        handleProvider: CreationExtras,
        dependencyFactory: AppDependencyFactory,
        scopeKeys: InstallationGatewayProvider
    ) = scopeKeys.installationModelManager.let { installationModelManager ->
        WaterUsagePresenter(
            initialState = WaterUsage.initialState,
            installationModelManager = installationModelManager,
            navigationManager = createNavigationManager(installationModelManager, dependencyFactory),
            volumeFormatter = VolumeFormatter(dependencyFactory.resources, 1),
            connectionManager = dependencyFactory.connectionManager
        )
    }

    /**
     * super runs first so the base view setup is done before the shared element transition is set
     * up on this fragment.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupSharedElementTransition()
    }

    companion object : ParcelableArgFragmentFactory(
        1,
        ::WaterUsageFragment
    )
}
