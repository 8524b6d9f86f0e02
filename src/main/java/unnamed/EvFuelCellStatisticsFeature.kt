/*
 * Jackson model of a fuel cell statistics feature. The factory reads operation and production
 * hours from a nested properties object and takes the other feature metadata from the same JSON
 * level.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.GatewayDeviceFeature

data class EvFuelCellStatisticsFeature(
    override val operatingHours: Double?,
    override val productionHours: Double?,
    val metadata: Feature2.Metadata
) : GatewayDeviceFeature(metadata), FuelCellStatistics {

    /**
     * Both keys are required whenever properties is present, and the JSON key operationHours maps
     * to operatingHours.
     */
    class Properties @JsonCreator constructor(
        @JsonProperty(required = true, value = "operationHours") val operatingHours: EvDoubleType,
        @JsonProperty(required = true, value = "productionHours") val productionHours: EvDoubleType
    )

    companion object Factory {
        @JsonCreator
        @JvmStatic
        fun create(
            @JsonProperty("properties") properties: Properties?,
            @JsonUnwrapped metadata: Feature2.Metadata
        ): EvFuelCellStatisticsFeature {
            // A missing properties object gives null for both hour values instead of failing.
            return EvFuelCellStatisticsFeature(
                operatingHours = properties?.operatingHours?.value,
                productionHours = properties?.productionHours?.value,
                metadata = metadata
            )
        }
    }
}
