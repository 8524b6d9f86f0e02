/*
 * Models the ventilation operating state that a feature reports. The Jackson factory reads level,
 * demand and reason from the status info and resolves each one to a value type, and the getters
 * expose them through VentilationState. Demand and reason are looked up by tag among the known
 * values, with an anonymous fallback that builds a new value from the raw tag. Equality and
 * hashing combine all three values with the metadata.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2
import com.zenbetor.viconnect.logic.installation.value.climate.ventilation.VentilationFlowLevel
import com.zenbetor.viconnect.logic.installation.value.climate.ventilation.VentilationOperatingDemand
import com.zenbetor.viconnect.logic.installation.value.climate.ventilation.VentilationOperatingReason
import com.zenbetor.viconnect.logic.installation.value.technical.BasicTechnicalValue

class EvVentilationOperatingStateFeature(
    private val flowLevel: VentilationFlowLevel,
    private val operatingDemand: VentilationOperatingDemand,
    private val operatingReason: VentilationOperatingReason,
    val metadata: Feature2.Metadata
) : StatusFeatureBase(metadata), VentilationState {
    override fun getFlowLevel() = flowLevel
    override fun getOperatingDemand() = operatingDemand
    override fun getOperatingReason() = operatingReason

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EvVentilationOperatingStateFeature) return false

        if (flowLevel != other.flowLevel) return false
        if (operatingDemand != other.operatingDemand) return false
        if (operatingReason != other.operatingReason) return false
        return metadata == other.metadata
    }

    override fun hashCode(): Int {
        var result = flowLevel.hashCode()
        result = 31 * result + operatingDemand.hashCode()
        result = 31 * result + operatingReason.hashCode()
        result = 31 * result + metadata.hashCode()
        return result
    }

    override fun toString(): String {
        return "EvVentilationOperatingStateFeature(level=$flowLevel, demand=$operatingDemand, reason=$operatingReason, metadata=$metadata)"
    }

    companion object {

        @JsonCreator
        @JvmStatic
        fun create(
            @JsonProperty("properties") statusInfo: StatusFeatureBase.StatusInfo?,
            @JsonUnwrapped metadata: Feature2.Metadata
        ): EvVentilationOperatingStateFeature {
            // When the status info or one of its fields is missing, the string "empty" is used in
            // its place, so each lookup below always gets a non-null tag.
            val level = statusInfo?.level
            val demand = statusInfo?.demand ?: "empty"
            val reason = statusInfo?.reason ?: "empty"

            // Level is resolved by name only, with no fallback source passed here. Demand and
            // reason go through findByTag, whose FallbackSource builds a value from the same tag
            // string used for the lookup.
            return EvVentilationOperatingStateFeature(
                flowLevel = VentilationFlowLevel.findByName(level ?: "empty"),
                operatingDemand = BasicTechnicalValue.findByTag(
                    VentilationOperatingDemand.allDemands,
                    demand,
                    object : BasicTechnicalValue.FallbackSource<VentilationOperatingDemand> {
                        // Captures demand from the factory, so a value built here carries the tag
                        // that was received, or "empty" when none was sent.
                        override fun create() = VentilationOperatingDemand(demand)
                    }
                ),
                operatingReason = BasicTechnicalValue.findByTag(
                    VentilationOperatingReason.allReasons,
                    reason,
                    object : BasicTechnicalValue.FallbackSource<VentilationOperatingReason> {
                        // Same pattern as the demand fallback, but capturing reason.
                        override fun create() = VentilationOperatingReason(reason)
                    }
                ),
                metadata = metadata
            )
        }
    }
}
