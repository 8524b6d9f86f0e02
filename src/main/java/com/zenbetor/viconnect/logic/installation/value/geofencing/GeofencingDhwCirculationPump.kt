/*
 * Pairs a DHW circulation pump identifier with a flag saying whether geofencing may control that
 * pump.
 */
package com.zenbetor.viconnect.logic.installation.value.geofencing

import com.zenbetor.viconnect.logic.installation.value.circulationpump.DhwCirculationPumpIdentifier
import java.io.Serializable

data class GeofencingDhwCirculationPump(
        val circulationPumpIdentifier: DhwCirculationPumpIdentifier,
        val geofencingAllowed: Boolean
) : Serializable
