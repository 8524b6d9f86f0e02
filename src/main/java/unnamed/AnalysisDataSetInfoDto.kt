package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.time.Instant

/**
 * Which analysis properties a device supports, and since when. AnalysisDataMapper.toDataSetInfo
 * requires each property's name and start date.
 */
data class AnalysisDataSetInfoDto @JsonCreator constructor(
    @param:JsonProperty("gatewayId") val gatewayId: String,
    @param:JsonProperty("deviceId") val deviceId: String,
    @param:JsonProperty("properties") val properties: List<Property>
) {
    data class Property @JsonCreator constructor(
        @param:JsonProperty("property") val property: String?,
        @param:JsonProperty("startDate") val startDate: Instant?
    )
}
