/*
 * Hosts the air-conditioning details screen: the fragment builds an
 * AirConditioningDetailsPresenter as its state view model and renders each ViewState it receives
 * through AirConditioningDetailsScreen, together with the AirConditioningActions. The presenter's
 * dependencies come from two places: the installation model manager comes from the installation
 * gateway provider, and the rest come from the app component. After the view exists, a shared
 * element transition is set up for the fragment.
 */
package com.zenbetor.vicare.screen.details.airconditioning

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import com.zenbetor.mvi.StateViewModel
import unnamed.AirConditioningScheduleFormatter
import unnamed.AppComponent
import unnamed.InstallationGatewayProvider
import unnamed.ParcelableArgFragmentFactory
import unnamed.Preconditions5
import unnamed.ScopedViewFragment
import unnamed.setupSharedElementTransition
import androidx.lifecycle.viewmodel.CreationExtras

class AirConditioningDetailsFragment :
    ScopedViewFragment<AirConditioningDetails.ViewState, AirConditioningDetails.AirConditioningActions>() {

    /**
     * The factory is built from this fragment's constructor reference, so fragments of this class
     * can be created through it.
     */
    companion object : ParcelableArgFragmentFactory(1, ::AirConditioningDetailsFragment)

    @Composable
    override fun renderState(
        state: AirConditioningDetails.ViewState,
        actions: AirConditioningDetails.AirConditioningActions
    ) {
        AirConditioningDetailsScreen(
            state = state,
            actions = actions
        )
    }

    /**
     * Calls the superclass first, so the base view setup is finished before the shared element
     * transition is attached.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupSharedElementTransition(this)
    }

    /**
     * Each dependency is passed through Preconditions5.checkNotNull before use. The resources are
     * read twice: once for the presenter and once for the AirConditioningScheduleFormatter that
     * the presenter uses to format schedules.
     */
    override fun createViewModelForInstallation(
        args: CreationExtras,
        appComponent: AppComponent,
        installationGateWayProvider: InstallationGatewayProvider
    ): StateViewModel<AirConditioningDetails.ViewState> = AirConditioningDetailsPresenter(
        installationModelManager = Preconditions5.checkNotNull(installationGateWayProvider.installationModelManager),
        backCallback = Preconditions5.checkNotNull(appComponent.backCallback),
        navigationManager = Preconditions5.checkNotNull(appComponent.navigationManager),
        resources = Preconditions5.checkNotNull(appComponent.resources),
        scheduleFormatter = AirConditioningScheduleFormatter(
            resources = Preconditions5.checkNotNull(appComponent.resources)
        ),
        connectionManager = Preconditions5.checkNotNull(appComponent.connectionManager)
    )
}
