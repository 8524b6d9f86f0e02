package com.zenbetor.vicare.service.notification.push.data.simple

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The "body" of a simple push: the installation it is about, and where known the gateway serial and
 * the smart note it announces.
 */
class FirebaseSimplePushBody @JsonCreator constructor(
    @JsonProperty(value = "installationId", required = true)
    val installationId: String,
    @JsonProperty(value = "gatewaySerial")
    val gatewaySerial: String?,
    @JsonProperty(value = "smartNoteId")
    val smartNoteId: String?
)
