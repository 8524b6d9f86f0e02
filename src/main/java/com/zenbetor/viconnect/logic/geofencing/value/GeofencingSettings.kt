/*
 * Serializable geofence configuration: a radius around coordinates, a coordinatesBounded flag,
 * lists of heating circuit and DHW circulation pump identifiers, and an active flag, with data
 * class equality.
 */
package com.zenbetor.viconnect.logic.geofencing.value

import com.zenbetor.viconnect.logic.installation.value.circulationpump.DhwCirculationPumpIdentifier
import com.zenbetor.viconnect.logic.installation.value.heatingcircuit.HeatingCircuitIdentifier
import java.io.Serializable

data class GeofencingSettings(
    val radius: Int,
    val latitude: Double,
    val longitude: Double,
    val coordinatesBounded: Boolean,
    val heatingCircuitIdentifiers: List<HeatingCircuitIdentifier>,
    val dhwCirculationPumpIdentifiers: List<DhwCirculationPumpIdentifier>,
    val isActive: Boolean

): Serializable
