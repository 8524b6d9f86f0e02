package com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.permission.permissiondenied

import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import permissiondenied.GeofencingAssistantPermissionDeniedContract
import unnamed.BasePresenter

/**
 * The presenter of the geofencing assistant's permission-denied screen
 * (GeofencingAssistantPermissionDeniedFragment). When shown (the fragment tells it before any tap
 * can reach it) it shows the message text, an assumption: nothing in this tree says when the title
 * text is shown. No older presenter of this screen is in the tree.
 */
class GeofencingAssistantPermissionDeniedPresenter(
    installationModelManager: InstallationModelManager,
    connectionManager: ConnectionManager,
    view: GeofencingAssistantPermissionDeniedContract.View
) : BasePresenter<GeofencingAssistantPermissionDeniedContract.View>(installationModelManager, connectionManager, view),
    GeofencingAssistantPermissionDeniedContract.Presenter {

    override fun onViewShown() {
        view.showMessageText()
    }

    /**
     * Nothing in this tree shows more: the screen's view has no member for leaving it.
     */
    override fun onPermissionDeniedAcknowledged() {
    }
}
