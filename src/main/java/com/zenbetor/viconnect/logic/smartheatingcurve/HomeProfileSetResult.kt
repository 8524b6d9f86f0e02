/*
 * Serializable record of parameters set on one device, identified by installation, gateway and
 * device ids, with its timestamp.
 */
package com.zenbetor.viconnect.logic.smartheatingcurve

import java.io.Serializable
import java.time.Instant

data class HomeProfileSetResult(
    val installationId: Long,
    val gatewayId: String,
    val deviceId: String,
    val timestamp: Instant,
    val setParameters: List<SetParameter>
) : Serializable
