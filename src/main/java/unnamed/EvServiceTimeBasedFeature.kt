/*
 * Jackson builds this gateway feature through create. The nested properties object is turned into
 * an EvService payload, while the metadata is read unwrapped from the same JSON level. A feature
 * without properties carries EvService.EMPTY.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2.Metadata
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.GatewayDeviceFeature
import kotlin.jvm.JvmStatic

@Suppress("MagicNumber")
internal data class EvServiceTimeBasedFeature(
    val service: EvService,
    val metadata: Metadata
) : GatewayDeviceFeature(metadata), PayloadHolder {

    override fun getPayload(): EvService = service

    /**
     * serviceDue is required, so Jackson rejects a properties object that lacks it. The JSON key
     * activeMonthSinceLastService fills activeMonth.
     */
    class Properties @JsonCreator constructor(
        @JsonProperty("lastService") val lastService: EvDateType?,
        @JsonProperty("nextService") val nextService: EvDateType?,
        @JsonProperty(required = true, value = "serviceDue") val serviceDue: EvBooleanType,
        @JsonProperty("serviceIntervalMonths") val serviceIntervalMonths: EvDoubleType?,
        @JsonProperty("activeMonthSinceLastService") val activeMonth: EvDoubleType?
    )

    companion object {
        @JsonCreator
        @JvmStatic
        fun create(
            @JsonProperty("properties") properties: Properties?,
            @JsonUnwrapped metadata: Metadata
        ): EvServiceTimeBasedFeature {
            // Month counts are truncated by toInt, so 12.9 becomes 12; absent values stay null.
            val service = if (properties == null) EvService.EMPTY
            else EvService(
                serviceDue = properties.serviceDue.value,
                lastService = properties.lastService?.value,
                nextService = properties.nextService?.value,
                serviceIntervalMonths = properties.serviceIntervalMonths?.value?.toInt(),
                activeMonth = properties.activeMonth?.value?.toInt()
            )
            return EvServiceTimeBasedFeature(service, metadata)
        }
    }
}
