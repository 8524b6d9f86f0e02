/*
 * Maps the JSON strings "adjusted", "correct", "discarded" and "notInitialized" to enum constants,
 * each carrying its HemsCalculationStatus. No constant is marked as the default, so with Jackson's
 * default settings any other string fails deserialization.
 */
package com.zenbetor.viconnect.backend.platform.protocol.fbv.types

import com.fasterxml.jackson.annotation.JsonProperty
import com.zenbetor.viconnect.logic.installation.value.HemsCalculationStatus

enum class EvHemsCalculationStatus(val calculationStatus: HemsCalculationStatus) {
    @JsonProperty("adjusted")
    Adjusted(HemsCalculationStatus.Adjusted),
    @JsonProperty("correct")
    Correct(HemsCalculationStatus.Correct),
    @JsonProperty("discarded")
    Discarded(HemsCalculationStatus.Discarded),
    @JsonProperty("notInitialized")
    NotInitialized(HemsCalculationStatus.NotInitialized);
}
