/*
 * Deserializes a photovoltaic status feature from JSON and exposes its status as the domain
 * PhotovoltaicModel.Status. Jackson enters through Factory.create, which receives the "properties"
 * object and the remaining top-level fields unwrapped into metadata. The status string is read
 * into EvStatus, whose model field supplies the domain value.
 */
package com.zenbetor.viconnect.backend.platform.protocol.fbv.features.specialized

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.GatewayDeviceFeature
import com.zenbetor.viconnect.logic.installation.model.PhotovoltaicModel
import unnamed.PhotovoltaicStatusFeature
import unnamed.PropertyValue

/**
 * Photovoltaic status feature.
 *
 * Provides the current status mapped to the [PhotovoltaicModel.Status].
 *
 * @property metadata See [Feature2.Metadata] for descriptions.
 * @property status The current status mapped to the [PhotovoltaicModel.Status].
 */
data class EvPhotovoltaicStatusFeature(
    override val status: PhotovoltaicModel.Status?,
    val metadata: Feature2.Metadata,
) : GatewayDeviceFeature(metadata), PhotovoltaicStatusFeature {

    enum class EvStatus(val model: PhotovoltaicModel.Status) {

        @JsonProperty("nothing")
        Nothing(PhotovoltaicModel.Status.Nothing),

        @JsonProperty("ready")
        Ready(PhotovoltaicModel.Status.Ready),

        @JsonProperty("production")
        Production(PhotovoltaicModel.Status.Production),

        @JsonProperty("error")
        Error(PhotovoltaicModel.Status.Error),
    }

    class Properties @JsonCreator constructor(
        @JsonProperty("status")
        val status: PropertyValue<EvStatus>?
    )

    companion object Factory {
        @JsonCreator
        @JvmStatic
        fun create(
            @JsonProperty("properties") properties: Properties?,
            @JsonUnwrapped metadata: Feature2.Metadata
        ): EvPhotovoltaicStatusFeature {
            // Each step is null-safe, so a missing properties, status or value gives a null
            // status. A status of "production" becomes PhotovoltaicModel.Status.Production.
            return EvPhotovoltaicStatusFeature(
                status = properties?.status?.value?.model,
                metadata = metadata
            )
        }
    }
}
