/*
 * Exposes the time zone named by the feature JSON's string "value" property. When properties are
 * absent, the time zone is null.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.GatewayDeviceFeature
import java.util.TimeZone
import kotlin.jvm.JvmStatic

data class EvTimeZoneFeature(private val timeZone: TimeZone?, val metadata: Feature2.Metadata) : GatewayDeviceFeature(metadata),
    TimeZoneProvider {
    override fun getTimeZone() = timeZone

    class Properties @JsonCreator constructor(@param:JsonProperty(value = "value", required = true) val value: EvStringType)

    companion object {
        /**
         * TimeZone.getTimeZone returns GMT for an ID it cannot resolve, so a present but unknown
         * name never gives null.
         */
        @JsonCreator
        @JvmStatic
        fun create(
            @JsonProperty("properties") properties: Properties?,
            @JsonUnwrapped metadata: Feature2.Metadata
        ) = EvTimeZoneFeature(properties?.let { TimeZone.getTimeZone(it.value.value) }, metadata)
    }
}
