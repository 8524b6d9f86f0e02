package com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.information

import assistantinformation.GeofencingAssistantInformationContract
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import unnamed.BasePresenter

/**
 * The presenter of the geofencing assistant's information screen
 * (GeofencingAssistantInformationFragment): continuing moves on to the map, as the fragment says
 * (the move arrives back through openActionMap). No older presenter of this screen is in the tree.
 */
class GeofencingAssistantInformationPresenter(
    installationModelManager: InstallationModelManager,
    connectionManager: ConnectionManager,
    view: GeofencingAssistantInformationContract.View
) : BasePresenter<GeofencingAssistantInformationContract.View>(installationModelManager, connectionManager, view),
    GeofencingAssistantInformationContract.Presenter {

    override fun onInformationConfirmed() {
        view.openActionMap()
    }
}
