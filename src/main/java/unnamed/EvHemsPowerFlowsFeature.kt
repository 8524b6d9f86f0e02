/*
 * Models a gateway feature with one optional numeric reading, built by Jackson from a JSON object.
 * Its "properties" entry holds the reading, and its remaining fields unwrap into the shared
 * metadata. The static create factory converts the raw EvNumberUnitType into a NumberUnit, and
 * getNumberUnit exposes that value through NumberUnitSource.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.GatewayDeviceFeature
import com.zenbetor.viconnect.logic.installation.value.NumberUnit

data class EvHemsPowerFlowsFeature(val productionToConsumption: NumberUnit<Float>?, val metadata: Feature2.Metadata) :
    GatewayDeviceFeature(metadata), NumberUnitSource {

    override fun getNumberUnit(): NumberUnit<Float>? = productionToConsumption

    class EvHemsPowerFlowsFeatureProperties @JsonCreator constructor(
        @JsonProperty("productionToConsumption") val productionToConsumption: EvNumberUnitType?
    )

    companion object {
        @JvmStatic
        @JsonCreator
        fun create(
            @JsonProperty("properties") properties: EvHemsPowerFlowsFeatureProperties?,
            @JsonUnwrapped metadata: Feature2.Metadata
        ): EvHemsPowerFlowsFeature {
            // A missing properties object and a missing productionToConsumption field both give
            // null instead of failing, and the feature is still built.
            val productionToConsumption =
                properties?.productionToConsumption?.let { numberUnit ->
                    EvNumberUnitType.toNumberUnit(numberUnit)
                }
            return EvHemsPowerFlowsFeature(productionToConsumption, metadata)
        }
    }
}
