/*
 * Holds three optional filter hour counters plus feature metadata, and exposes them through
 * LimitRange. fromJson reads each counter from its own PropertyValue in the nested properties
 * object and truncates it to Int. A missing properties object, counter or value leaves that
 * counter null. equals and hashCode cover all four fields.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.GatewayDeviceFeature

class VentilationFilterRuntimeFeature(
    val operatingHours: Int?,
    val remainingHours: Int?,
    val overdueHours: Int?,
    private val metadata: Feature2.Metadata,
) : GatewayDeviceFeature(metadata),
    LimitRange {

    /**
     * LimitRange callers see overdue hours as the lower limit, remaining hours as the upper limit
     * and operating hours as the step.
     */
    override fun getLowerLimit(): Int? = overdueHours
    override fun getUpperLimit(): Int? = remainingHours
    override fun getStep(): Int? = operatingHours

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VentilationFilterRuntimeFeature) return false

        if (operatingHours != other.operatingHours) return false
        if (remainingHours != other.remainingHours) return false
        if (overdueHours != other.overdueHours) return false
        if (metadata != other.metadata) return false

        return true
    }

    /**
     * Null counters contribute 0, and the fields are combined in the same order as equals.
     */
    override fun hashCode(): Int {
        var result = operatingHours?.hashCode() ?: 0
        result = 31 * result + (remainingHours?.hashCode() ?: 0)
        result = 31 * result + (overdueHours?.hashCode() ?: 0)
        result = 31 * result + metadata.hashCode()
        return result
    }

    override fun toString(): String {
        return "EvVentilationFilterRuntimeFeature(" +
                "operatingHours=$operatingHours, " +
                "remainingHours=$remainingHours, " +
                "overdueHours=$overdueHours, " +
                "metadata=$metadata" +
                ")"
    }

    companion object {

        @JvmStatic
        @JsonCreator
        fun fromJson(
            @JsonProperty("properties") properties: Properties?,
            @JsonUnwrapped metadata: Feature2.Metadata
        ): VentilationFilterRuntimeFeature {
            // toInt on a Number drops any fraction, e.g. 12.7 becomes 12.
            return VentilationFilterRuntimeFeature(
                operatingHours = properties?.operatingHours?.value?.toInt(),
                remainingHours = properties?.remainingHours?.value?.toInt(),
                overdueHours = properties?.overdueHours?.value?.toInt(),
                metadata = metadata,
            )
        }
    }

    /**
     * Binding target for the properties object; a counter absent from the JSON stays null here.
     */
    class Properties @JsonCreator constructor(
        @JsonProperty("operatingHours") val operatingHours: PropertyValue<Number>?,
        @JsonProperty("remainingHours") val remainingHours: PropertyValue<Number>?,
        @JsonProperty("overdueHours") val overdueHours: PropertyValue<Number>?,
    )
}
