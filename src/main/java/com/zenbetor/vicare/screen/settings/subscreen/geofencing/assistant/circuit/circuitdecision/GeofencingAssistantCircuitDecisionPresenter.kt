package com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.circuit.circuitdecision

import circuitdecision.CircuitDecisionContract
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.BasePresenter
import unnamed.GeofencingRepository

/**
 * The presenter of the geofencing assistant's circuit decision (GeofencingAssistantCircuitDecisionFragment):
 * "all" keeps every heating circuit of the installation in the assistant's pending settings
 * (GeofencingRepository.includeHeatingCircuits, which the circuit list uses for a picked few; an
 * assumption: the fragment shows only list vs. permission request; GeofencingMapPresenter includes
 * the installation's circuits the same way) and goes on to the permission request; "some" opens
 * the circuit list. No older presenter of this screen is in the tree.
 */
class GeofencingAssistantCircuitDecisionPresenter(
    installationModelManager: InstallationModelManager,
    connectionManager: ConnectionManager,
    view: CircuitDecisionContract.View,
    private val geofencingRepository: GeofencingRepository
) : BasePresenter<CircuitDecisionContract.View>(installationModelManager, connectionManager, view),
    CircuitDecisionContract.Presenter {

    override fun onFirstOptionClicked() {
        disposeOnStop(
            geofencingRepository.heatingCircuits
                .flatMapCompletable { circuits -> geofencingRepository.includeHeatingCircuits(circuits) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ view.navigateToPermissionRequest() }, { error -> logger.logException(error) })
        )
    }

    override fun onSecondOptionClicked() {
        view.navigateToCircuitList()
    }
}
