/*
 * Pairs a heating circuit identifier with a flag saying whether geofencing may control that
 * circuit.
 */
package com.zenbetor.viconnect.logic.installation.value.geofencing

import com.zenbetor.viconnect.logic.installation.value.heatingcircuit.HeatingCircuitIdentifier
import java.io.Serializable

data class GeofencingHeatingCircuit(
        val circuitIdentifier: HeatingCircuitIdentifier,
        val geofencingAllowed: Boolean
) : Serializable
