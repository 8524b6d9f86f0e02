package com.zenbetor.viconnect.logic.vitotrol

/**
 * The states of a Zigbee device firmware update.
 */
enum class ZigbeeUpdateState {
    Idle,
    Checking,
    UpToDate,
    OutOfDate,
    Uploading,
    Validated,
    InvalidUpload,
    Updating,
    UpdateSuccess,
    UpdateFail,
    Installed,
    FactoryReset,
    FactoryResetSuccess,
    FactoryResetFail,
    Unsupported,
    Error,
}
