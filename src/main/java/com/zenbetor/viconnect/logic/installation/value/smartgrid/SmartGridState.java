/*
 * Six smart grid operating states, including Off, Dimmed and Unknown.
 */
package com.zenbetor.viconnect.logic.installation.value.smartgrid;

public enum SmartGridState {
    Off,
    NormalOperation,
    RecommendedOperation,
    ForcedOperation,
    Dimmed,
    Unknown
}
