package com.zenbetor.vicare.service.notification.push.data.heatingcurve

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The "body" of a heating-curve push: the installation, the gateway serial and the heating curve the
 * push is about. Jackson rejects a body without any of them.
 */
class HeatingCurvePushBody @JsonCreator constructor(
    @JsonProperty(value = "installationId", required = true)
    val installationId: String,
    @JsonProperty(value = "gatewaySerial", required = true)
    val gatewaySerial: String,
    @JsonProperty(value = "heatingCurveId", required = true)
    val heatingCurveId: String
)
