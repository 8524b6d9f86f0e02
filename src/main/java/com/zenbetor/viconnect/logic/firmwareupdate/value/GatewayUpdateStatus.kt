/*
 * Pairs whether an update is available with optional update details.
 */
package com.zenbetor.viconnect.logic.firmwareupdate.value

data class GatewayUpdateStatus (
    val isAvailable: Boolean,
    val updateDetails: GatewayUpdateDetails?
)
