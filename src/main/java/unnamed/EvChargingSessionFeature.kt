/*
 * Turns a JSON feature payload into an EV charging session feature that reports its energy amount
 * and duration through DurationValue. Jackson calls Factory.create, which reads the nested
 * "properties" object and takes the metadata from the remaining fields of the same JSON object.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2.Metadata
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.GatewayDeviceFeature
import com.zenbetor.viconnect.logic.installation.value.NumberUnit
import kotlin.jvm.JvmStatic

data class EvChargingSessionFeature(
    val energy: NumberUnit<Float>?,
    private val duration: Int?,
    val metadata: Metadata,
) : GatewayDeviceFeature(metadata), DurationValue {
    override fun getDuration() = duration
    override fun getNumberUnit() = energy

    companion object Factory {
        /**
         * When "properties" is absent or null, energy and duration are both null; otherwise energy
         * keeps value and unit model, and duration is the "time" value converted with toInt.
         */
        @JsonCreator
        @JvmStatic
        fun create(
            @JsonProperty("properties") properties: Properties?,
            @JsonUnwrapped metadata: Metadata,
        ) = EvChargingSessionFeature(
            energy = properties?.let { NumberUnit(it.energy.value, it.energy.unit.model) },
            duration = properties?.let { it.duration.value.toInt() },
            metadata = metadata,
        )

        /**
         * Both keys are required, so a properties object lacking "energy" or "time" fails
         * deserialization instead of producing nulls.
         */
        class Properties @JsonCreator constructor(
            @JsonProperty(value = "energy", required = true)
            val energy: EvNumberUnitType,
            @JsonProperty(value = "time", required = true)
            val duration: EvNumberUnitType,
        )
    }
}
