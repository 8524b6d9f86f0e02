package com.zenbetor.viconnect.logic.installation.model

/**
 * The loaded gateway model, or null while none is loaded. InstallationModelManager.getGatewayModel
 * is generic, so Kotlin callers get no `gatewayModel` property from it; this reads the same getter.
 */
val InstallationModelManager.gatewayModel: GatewayModel?
    get() = getGatewayModel<GatewayModel?>()
