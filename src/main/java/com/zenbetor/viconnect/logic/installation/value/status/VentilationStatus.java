/*
 * Two activity states: ventilating or idle.
 */
package com.zenbetor.viconnect.logic.installation.value.status;

public enum VentilationStatus {
    VENTILATING,
    IDLE
}
