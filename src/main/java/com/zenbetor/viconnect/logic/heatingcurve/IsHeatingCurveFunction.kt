/*
 * Stateless singleton predicate returning the circuit's own isHeatingCurve flag unchanged.
 */
package com.zenbetor.viconnect.logic.heatingcurve

import com.zenbetor.viconnect.logic.installation.value.heatingcircuit.HeatingCircuit

internal object IsHeatingCurveFunction : (HeatingCircuit) -> Boolean {

    override fun invoke(circuit: HeatingCircuit): Boolean {
        return circuit.isHeatingCurve
    }
}
