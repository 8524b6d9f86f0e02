/*
 * Pairs a heating circuit identifier with its isHeatingCurve flag.
 */
package com.zenbetor.viconnect.logic.installation.value.heatingcircuit

import java.io.Serializable

data class HeatingCircuit(val circuitIdentifier: HeatingCircuitIdentifier, val isHeatingCurve: Boolean) : Serializable
