package com.zenbetor.viconnect.logic.installation.value;

/**
 * Whether photovoltaic power is available.
 */
public enum PvSignalState {
    PvAvailable,
    PvNotAvailable,
    Unknown
}
