/*
 * Zigbee states: Disabled, Ok, learning progress, several kinds of failure, and Unknown.
 */
package com.zenbetor.viconnect.logic.installation.value.zigbee;

public enum ZigbeeStatus {
    Disabled,
    Ok,
    Initiating,
    Learning,
    Timeout,
    LearningFailed,
    InvalidFormat,
    GenericError,
    AlreadyPaired,
    Unknown
}
