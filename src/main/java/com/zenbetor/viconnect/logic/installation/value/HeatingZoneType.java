/*
 * Names the two heating zone kinds: TTCircuit and CallForHeat.
 */
package com.zenbetor.viconnect.logic.installation.value;

public enum HeatingZoneType {
    TTCircuit,
    CallForHeat
}
