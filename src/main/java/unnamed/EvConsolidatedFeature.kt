/*
 * Models a gateway device feature that reports a consolidated total and per-device values, built
 * from JSON by Jackson. Jackson calls create with the nested properties object and with metadata
 * unwrapped from the same level. create turns the total into a NumberUnit and the device entries
 * into a plain list. The instance then serves both through ConsolidatedValueProvider. Equality,
 * hashing and text form cover total, deviceValues and metadata.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.GatewayDeviceFeature
import com.zenbetor.viconnect.backend.platform.protocol.fbv.types.EvConsolidatorValueListType
import com.zenbetor.viconnect.logic.installation.value.NumberUnit
import com.zenbetor.viconnect.logic.installation.value.consolidated.ConsolidatedDeviceValue

class EvConsolidatedFeature(
    val total: NumberUnit<Float>?,
    val deviceValues: List<ConsolidatedDeviceValue>,
    val metadata: Feature2.Metadata,
) : GatewayDeviceFeature(metadata), ConsolidatedValueProvider {

    companion object EvConsolidatedFactory {

        /**
         * Raw JSON shape of the properties object; either entry may be absent and then arrives as
         * null.
         */
        class EvConsolidatedProperties @JsonCreator constructor(
            @JsonProperty("total") val total: EvNumberUnitType?,
            @JsonProperty("devices") val devices: EvConsolidatorValueListType?,
        )

        @JsonCreator
        @JvmStatic
        fun create(
            @JsonProperty("properties") properties: EvConsolidatedProperties?,
            @JsonUnwrapped metadata: Feature2.Metadata,
        ): EvConsolidatedFeature {
            /**
             * A missing properties object or a missing total gives a null total rather than an
             * error.
             */
            val total = properties?.total
            val numberUnit = if (total != null) {
                EvNumberUnitType.Factory.toNumberUnit(total)
            } else {
                null
            }
            val devices = properties?.devices
            /**
             * Absent devices become an empty list, so getConsolidatedValues never yields null.
             */
            val list: List<ConsolidatedDeviceValue> = if (devices != null) {
                devices.values
            } else {
                emptyList()
            }
            return EvConsolidatedFeature(numberUnit, list, metadata)
        }
    }

    override fun getConsolidatedValues(): List<ConsolidatedDeviceValue> = deviceValues

    override fun getNumberUnit(): NumberUnit<Float>? = total

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("EvConsolidatedFeature(total=")
        sb.append(total)
        sb.append(", deviceValues=")
        sb.append(deviceValues)
        sb.append(", metadata=")
        return sb.append(metadata).append(")").toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is EvConsolidatedFeature) {
            return false
        }
        if (total != other.total || deviceValues != other.deviceValues || metadata != other.metadata) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val numberUnit = total
        val i = numberUnit?.hashCode() ?: 0
        // A null total counts as 0; e.g. total hash 0, list hash 5 and metadata hash 2 give (5 +
        // 0*31)*31 + 2 = 157.
        return metadata.hashCode() + (deviceValues.hashCode() + i * 31) * 31
    }
}
