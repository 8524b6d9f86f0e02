package com.zenbetor.viconnect.logic.installation.value.channel;

/**
 * The kind of a room's channel.
 */
public enum ChannelType {
    HeatingCircuit,
    Unknown
}
