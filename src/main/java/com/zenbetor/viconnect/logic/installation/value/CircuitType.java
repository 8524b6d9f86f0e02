package com.zenbetor.viconnect.logic.installation.value;

/**
 * Kind of a circuit: an ordinary heating circuit or a TT circuit (a heating zone of its own).
 */
public enum CircuitType {
    HeatingCircuit,
    TTCircuit
}
