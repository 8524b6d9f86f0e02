/*
 * Models a gateway device feature that carries an air-quality legend, built by Jackson from JSON.
 * The JsonCreator factory takes the legend from the nested "properties" object and unwraps the
 * remaining fields into the shared metadata. It then exposes the legend through the provider
 * interface.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.GatewayDeviceFeature
import com.zenbetor.viconnect.backend.platform.protocol.fbv.types.EvLegendAqiValuesType
import com.zenbetor.viconnect.logic.installation.value.airquality.AirQualityLegendValue

data class AirQualityLegendFeature(
    val legend: List<AirQualityLegendValue>,
    val metadata: Feature2.Metadata
) : GatewayDeviceFeature(metadata), AirQualityLegendProvider {
    override fun getLegendValues(): List<AirQualityLegendValue> = legend

    /**
     * Replaces the data-class toString with a fixed label that lists both properties.
     */
    override fun toString(): String {
        return "EvAirQualityLegendFeature(legend=$legend, metadata=$metadata)"
    }

    companion object {
        @JsonCreator
        @JvmStatic
        fun create(
            @JsonProperty(value = "properties") properties: LegendProperties?,
            @JsonUnwrapped metadata: Feature2.Metadata
        ): AirQualityLegendFeature {
            // A missing or null "properties" object gives an empty legend. When the object is
            // present, its "legend" field is required, so JSON without it fails to deserialize.
            return AirQualityLegendFeature(
                legend = if (properties != null) properties.legend.values else emptyList(),
                metadata = metadata
            )
        }

        class LegendProperties @JsonCreator constructor(
            @JsonProperty(value = "legend", required = true) val legend: EvLegendAqiValuesType
        )
    }
}
