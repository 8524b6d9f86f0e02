package com.zenbetor.viconnect.logic.installation.value;

/**
 * Which home energy management the gateway runs.
 */
public enum ActiveHemsType {
    None,
    NotConfigured,
    LiteReady,
    Lite,
    Full,
    ExtEms,
    Unknown
}
