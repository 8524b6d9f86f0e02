package com.zenbetor.viconnect.logic.firmware

/**
 * The steps of a room controller firmware update.
 */
enum class Vt300UpdateState {
    Connecting,
    Uploading,
    Installing,
    Success,
    Error,
}
