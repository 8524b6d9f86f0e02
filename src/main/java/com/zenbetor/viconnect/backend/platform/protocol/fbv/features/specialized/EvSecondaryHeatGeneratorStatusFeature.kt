/*
 * Turns the JSON of a secondary heat generator status feature into a device feature that exposes a
 * domain status. Jackson calls create, which reads the nested properties object, takes the
 * EvStatus held in its value wrapper and maps it to SecondaryHeatGeneratorModel.Status through
 * getModel. The metadata is read unwrapped from the same JSON object. A missing properties object,
 * wrapper or value leaves the status null.
 */
package com.zenbetor.viconnect.backend.platform.protocol.fbv.features.specialized

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.GatewayDeviceFeature
import com.zenbetor.viconnect.logic.installation.model.SecondaryHeatGeneratorModel
import kotlin.jvm.JvmStatic
import unnamed.PropertyValue
import unnamed.SecondaryHeatGeneratorStatusHolder

data class EvSecondaryHeatGeneratorStatusFeature(
    private val status: SecondaryHeatGeneratorModel.Status?,
    val metadata: Feature2.Metadata
) : GatewayDeviceFeature(metadata), SecondaryHeatGeneratorStatusHolder {
    override fun getStatus() = status
    companion object {
        @JsonCreator
        @JvmStatic
        fun create(
            @JsonProperty("properties") properties: Properties?,
            @JsonUnwrapped metadata: Feature2.Metadata
        ): EvSecondaryHeatGeneratorStatusFeature {
            return EvSecondaryHeatGeneratorStatusFeature(properties?.status?.value?.getModel(), metadata)
        }
    }

    enum class EvStatus(private val model: SecondaryHeatGeneratorModel.Status) {
        @JsonProperty("nothing") Nothing(SecondaryHeatGeneratorModel.Status.Nothing),
        @JsonProperty("on") On(SecondaryHeatGeneratorModel.Status.On),
        @JsonProperty("off") Off(SecondaryHeatGeneratorModel.Status.Off),
        @JsonProperty("standby") Standby(SecondaryHeatGeneratorModel.Status.Standby),
        @JsonProperty("heating") Heating(SecondaryHeatGeneratorModel.Status.Heating),
        @JsonProperty("false") False(SecondaryHeatGeneratorModel.Status.False),
        /**
         * Catches strings not listed above, such as "cooling", when the mapper is set to read
         * unknown enum values as the default. Each listed wire constant maps one to one onto the
         * domain status of the same name.
         */
        @JsonEnumDefaultValue Unknown(SecondaryHeatGeneratorModel.Status.Unknown);

        fun getModel() = model
    }

    class Properties @JsonCreator constructor(
        @JsonProperty("value") val status: PropertyValue<EvStatus>?
    )
}
