/*
 * Holds the metadata shared by features and implements ScheduledItem from it. Jackson builds
 * Metadata from the feature JSON, where isReady, isEnabled, feature and timestamp are required,
 * while gatewayId and deviceId may be absent. The constructor copies ready, enabled and name at
 * once. The timestamp is converted to Date only when first asked for.
 */
package com.zenbetor.viconnect.backend.platform.protocol.fbv.features

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.time.OffsetDateTime
import java.util.Date
import unnamed.ScheduledItem

abstract class Feature2(metadata: Metadata) : ScheduledItem {

    private val ready: Boolean = metadata.isReady
    // A feature only counts as enabled when it is also ready
    internal val enabled = ready && metadata.enabled
    private val name: String = metadata.name
    /**
     * lazy keeps the first conversion, so every later getLastUpdated call returns the same Date
     * instance.
     */
    private val timestamp = lazy { Date.from(metadata.timestamp.toInstant()) }

    override fun getLastUpdated() = timestamp.value

    override fun getName() = name

    override fun isReady() = ready

    override fun isEnabled() = enabled

    data class Metadata @JsonCreator constructor(
        @JsonProperty(value = "isReady", required = true)
        val isReady: Boolean,

        @JsonProperty(value = "isEnabled", required = true)
        val enabled: Boolean,

        @JsonProperty(value = "feature", required = true)
        val name: String,

        @JsonProperty("gatewayId")
        @JvmField val gatewayId: String?,

        @JsonProperty("deviceId")
        @JvmField val deviceId: String?,

        @JsonProperty(value = "timestamp", required = true)
        val timestamp: OffsetDateTime
    )
}
