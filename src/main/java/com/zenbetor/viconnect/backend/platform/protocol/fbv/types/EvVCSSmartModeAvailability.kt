package com.zenbetor.viconnect.backend.platform.protocol.fbv.types

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Whether a vehicle charging station's smart charging mode may be selected, as the backend names
 * it. The feature maps each constant onto SmartModeAvailability.
 */
enum class EvVCSSmartModeAvailability {
    @JsonProperty("available") Available,
    @JsonProperty("unavailable") Unavailable,
    @JsonProperty("lockedWithPV") LockedWithPV,
    @JsonProperty("lockedWithoutPV") LockedWithoutPV,
    @JsonProperty("noSubscription") NoSubscription,

    /**
     * Jackson uses this for unlisted names only when READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE
     * is enabled.
     */
    @JsonEnumDefaultValue
    Unknown,
}
