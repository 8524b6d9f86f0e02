/*
 * Holds a room's operating level, demand, reason and optional modifier together with feature
 * metadata, and builds them from Jackson JSON. fromJson reads raw strings from the nested
 * properties object and maps each to a known value. Level, demand and reason fall back to an
 * Unknown wrapper carrying the raw text. The modifier instead becomes null when nothing matches.
 * equals, hashCode and toString all cover the same five fields, metadata included.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2
import com.zenbetor.viconnect.logic.installation.value.climate.room.RoomOperatingDemand
import com.zenbetor.viconnect.logic.installation.value.climate.room.RoomOperatingModifier
import com.zenbetor.viconnect.logic.installation.value.climate.room.RoomOperatingReason
import com.zenbetor.viconnect.logic.installation.value.climate.room.RoomTemperatureLevel
import com.zenbetor.viconnect.logic.installation.value.technical.BasicTechnicalValue

class RoomOperatingStateFeature(
    override val level: RoomTemperatureLevel,
    override val demand: RoomOperatingDemand,
    override val reason: RoomOperatingReason,
    override val modifier: RoomOperatingModifier?,
    private val metadata: Feature2.Metadata
) : EvRoomOperatingState(metadata),
    RoomMetaStateInterface {

    /**
     * Metadata is part of equality, so the same room state reported with different metadata is
     * unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RoomOperatingStateFeature) return false

        if (level != other.level) return false
        if (demand != other.demand) return false
        if (reason != other.reason) return false
        if (modifier != other.modifier) return false
        if (metadata != other.metadata) return false

        return true
    }

    /**
     * Combines the fields in the same order as equals with a multiplier of 31; a null modifier
     * contributes 0, which keeps equal objects hashing alike.
     */
    override fun hashCode(): Int {
        var result = level.hashCode()
        result = 31 * result + demand.hashCode()
        result = 31 * result + reason.hashCode()
        result = 31 * result + (modifier?.hashCode() ?: 0)
        result = 31 * result + metadata.hashCode()
        return result
    }

    override fun toString(): String {
        return buildString {
            append("EvRoomOperatingStateFeature(")
            append("level=$level, ")
            append("demand=$demand, ")
            append("reason=$reason, ")
            append("modifier=$modifier, ")
            append("metadata=$metadata")
            append(")")
        }
    }

    companion object {

        /**
         * Jackson passes the nested properties object and builds the metadata from the fields at
         * the same JSON level.
         */
        @JvmStatic
        @JsonCreator
        fun fromJson(
            @JsonProperty("properties") properties: EvRoomOperatingState.Properties?,
            @JsonUnwrapped metadata: Feature2.Metadata
        ): RoomOperatingStateFeature {
            // A missing properties object or level becomes the text "empty", which goes through
            // the same lookup. If it isn't matched, the lambda's Unknown keeps that text.
            val levelValue = properties?.level ?: "empty"
            val level = BasicTechnicalValue.parse(RoomTemperatureLevel.VALUES, levelValue) {
                RoomTemperatureLevel.Unknown(levelValue)
            }
            val demandValue = properties?.demand ?: "empty"
            val demand = BasicTechnicalValue.parse(RoomOperatingDemand.VALUES, demandValue) {
                RoomOperatingDemand.Unknown(demandValue)
            }
            val reasonValue = properties?.reason ?: "empty"
            val reason = BasicTechnicalValue.parse(RoomOperatingReason.VALUES, reasonValue) {
                RoomOperatingReason.Unknown(reasonValue)
            }
            return RoomOperatingStateFeature(
                level = level,
                demand = demand,
                reason = reason,
                modifier = when (properties?.modifierValue ?: "empty") {
                    // Compares the raw text with each known modifier's value. Unlike the other
                    // three fields, no Unknown is kept: an unmatched value, or a missing one
                    // turned into "empty" and not matched, yields null.
                    RoomOperatingModifier.Preheating.value -> RoomOperatingModifier.Preheating
                    RoomOperatingModifier.FrostProtection.value -> RoomOperatingModifier.FrostProtection
                    RoomOperatingModifier.OpenWindowDetected.value -> RoomOperatingModifier.OpenWindowDetected
                    RoomOperatingModifier.Geofencing.value -> RoomOperatingModifier.Geofencing
                    RoomOperatingModifier.None.value -> RoomOperatingModifier.None

                    else -> null
                },
                metadata = metadata,
            )
        }
    }
}
