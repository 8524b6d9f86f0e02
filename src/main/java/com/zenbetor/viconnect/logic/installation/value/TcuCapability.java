package com.zenbetor.viconnect.logic.installation.value;

/**
 * What a TCU gateway can connect.
 */
public enum TcuCapability {
    LanOne,
    LanTwo,
    WirelessRemoteController,
    Unknown
}
