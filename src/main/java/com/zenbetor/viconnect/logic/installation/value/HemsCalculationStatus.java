/*
 * Four data-free states for a Hems calculation result.
 */
package com.zenbetor.viconnect.logic.installation.value;

public enum HemsCalculationStatus {
    Adjusted,
    Correct,
    Discarded,
    NotInitialized
}
