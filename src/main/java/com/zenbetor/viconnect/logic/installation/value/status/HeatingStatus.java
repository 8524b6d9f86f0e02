/*
 * Three plain activity states: heating, cooling or idle.
 */
package com.zenbetor.viconnect.logic.installation.value.status;

public enum HeatingStatus {
    HEATING,
    COOLING,
    IDLE
}
