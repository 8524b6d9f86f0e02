package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.GatewayFeature
import com.zenbetor.viconnect.logic.installation.value.NumberUnit

/**
 * Feature holding the electricity input, the gas input and the thermal output of the device.
 */
class EvThermalCockpitFeature : GatewayFeature, NumberUnitSource2 {

    /**
     * Maps thermalOutput into the NumberUnitSource minimum slot, so code reading minimum gets the
     * thermal output.
     */
    override fun getMinimum(): NumberUnit<Float>? = thermalOutput

    /**
     * Maps gasInput into the maximum slot.
     */
    override fun getMaximum(): NumberUnit<Float>? = gasInput

    /**
     * Maps electricityInput into the step slot.
     */
    override fun getStep(): NumberUnit<Float>? = electricityInput

    /**
     * Electricity input.
     */
    val electricityInput: NumberUnit<Float>?

    /**
     * Gas input.
     */
    val gasInput: NumberUnit<Float>?

    /**
     * Thermal output.
     */
    val thermalOutput: NumberUnit<Float>?

    /**
     * Information about this feature.
     */
    val metadata: Feature2.Metadata

    /**
     * Creates a new EvThermalCockpitFeature feature.
     *
     * @param electricityInput electricity input.
     * @param gasInput gas input.
     * @param thermalOutput thermal output.
     * @param metadata information about this feature.
     */
    constructor(
        electricityInput: NumberUnit<Float>?,
        gasInput: NumberUnit<Float>?,
        thermalOutput: NumberUnit<Float>?,
        metadata: Feature2.Metadata,
    ) : super(metadata) {
        this.electricityInput = electricityInput
        this.gasInput = gasInput
        this.thermalOutput = thermalOutput
        // Metadata is passed to super and also kept here, so equals, hashCode and toString can
        // read it.
        this.metadata = metadata
    }

    /**
     * Two features are equal only when all three inputs and the metadata match; two null values
     * count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EvThermalCockpitFeature) return false
        if (electricityInput != other.electricityInput) return false
        if (gasInput != other.gasInput) return false
        if (thermalOutput != other.thermalOutput) return false
        if (metadata != other.metadata) return false
        return true
    }

    /**
     * Built from the same fields as equals, with null counting as 0, so equal features always hash
     * alike.
     */
    override fun hashCode(): Int {
        var result = electricityInput?.hashCode() ?: 0
        result = 31 * result + (gasInput?.hashCode() ?: 0)
        result = 31 * result + (thermalOutput?.hashCode() ?: 0)
        result = 31 * result + metadata.hashCode()
        return result
    }

    override fun toString(): String {
        return "EvThermalCockpitFeature(electricityInput=$electricityInput, gasInput=$gasInput, thermalOutput=$thermalOutput, metadata=$metadata)"
    }

    /**
     * Jackson binds the keys inside the JSON "properties" object; any missing key becomes null.
     */
    class Properties @JsonCreator constructor(
            @JsonProperty("electricityInput") val electricityInput: EvNumberUnitType?,
            @JsonProperty("gasInput") val gasInput: EvNumberUnitType?,
            @JsonProperty("thermalOutput") val thermalOutput: EvNumberUnitType?
    )

    /**
     * Jackson builds the feature through create: properties come from the nested object, and
     * metadata from the same JSON level through JsonUnwrapped.
     */
    companion object {

        /**
         * Creates a new EvThermalCockpitFeature feature from the provided properties and metadata.
         *
         * @param properties the properties of the feature.
         * @param metadata the metadata of the feature.
         */
        @JsonCreator
        @JvmStatic
        fun create(
                @JsonProperty("properties") properties: Properties?,
                @JsonUnwrapped metadata: Feature2.Metadata
        ): EvThermalCockpitFeature {
            // A missing properties object leaves all three values null instead of failing
            // deserialization.
            val electricityInput: EvNumberUnitType? = properties?.electricityInput
            val electricityInputValue = EvNumberUnitType.toNumberUnit(electricityInput)
            val gasInput: EvNumberUnitType? = properties?.gasInput
            val gasInputValue = EvNumberUnitType.toNumberUnit(gasInput)
            val thermalOutput: EvNumberUnitType? = properties?.thermalOutput
            val thermalOutputValue = EvNumberUnitType.toNumberUnit(thermalOutput)
            return EvThermalCockpitFeature(electricityInputValue, gasInputValue, thermalOutputValue, metadata)
        }
    }
}
