/*
 * Holds an operating-hours and start-count statistic read from a gateway device feature's JSON,
 * and exposes it through NumericSource. Jackson calls fromJson with the properties object and the
 * unwrapped metadata. A missing properties object or a missing field yields null for the matching
 * value.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.GatewayDeviceFeature
import kotlin.jvm.JvmStatic

data class EvHoursAndStartsStatisticsFeature(
    val operatingHours: Double?,
    val starts: Int?,
    val metadata: Feature2.Metadata,
) : GatewayDeviceFeature(metadata), NumericSource {
    /**
     * The start count serves as the count.
     */
    override fun getCount(): Int? = starts

    /**
     * Operating hours serve as the scale.
     */
    override fun getScale(): Double? = operatingHours

    /**
     * Both fields arrive as EvDoubleType; starts becomes an Int only in fromJson.
     */
    class Properties @JsonCreator constructor(
        @JsonProperty("hours") val operatingHours: EvDoubleType?,
        @JsonProperty("starts") val starts: EvDoubleType?,
    )

    companion object {
        /**
         * toInt truncates toward zero, so 12.7 starts become 12. A null at any level leaves the
         * value null.
         */
        @JsonCreator
        @JvmStatic
        fun fromJson(
            @JsonProperty("properties") properties: Properties?,
            @JsonUnwrapped metadata: Feature2.Metadata,
        ) = EvHoursAndStartsStatisticsFeature(
            operatingHours = properties?.operatingHours?.value,
            starts = properties?.starts?.value?.toInt(),
            metadata = metadata,
        )
    }
}
