package com.zenbetor.viconnect.logic.installation.value.channel

/**
 * Whether a room's channel is optimised: Active when it can be switched and written, Defective
 * when it can be switched but not written, Inactive otherwise.
 */
enum class ChannelOptimization {
    Active,
    Inactive,
    Defective;

    companion object
}
