package com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.permission.permissionrequest

import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import permissionrequest.GeofencingAssistantPermissionRequestContract
import unnamed.BasePresenter

/**
 * The presenter of the geofencing assistant's permission request
 * (GeofencingAssistantPermissionRequestFragment). Its interface has no members: the request itself
 * runs in the assistant's base fragment, which is not in this tree, so nothing in this tree shows
 * more than the lifecycle it shares with the other assistant presenters.
 */
class GeofencingAssistantPermissionRequestPresenter(
    installationModelManager: InstallationModelManager,
    connectionManager: ConnectionManager,
    view: GeofencingAssistantPermissionRequestContract.View
) : BasePresenter<GeofencingAssistantPermissionRequestContract.View>(installationModelManager, connectionManager, view),
    GeofencingAssistantPermissionRequestContract.Presenter
