/*
 * Holds four on/off flags, an overall one and three levels, deserialized by Jackson from a feature
 * object. Jackson calls create, which reads the nested properties and turns a missing properties
 * object into all-false flags, while the remaining fields unwrap into the shared metadata. Only
 * the overall flag is exposed through isActive. The level flags take part only in equality,
 * hashing and toString.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.GatewayDeviceFeature

class EvHeatingRodStatusFeature constructor(
    private val active: Boolean,
    private val levelOneActive: Boolean,
    private val levelTwoActive: Boolean,
    private val levelThreeActive: Boolean,
    private val metadata: Feature2.Metadata,
) : GatewayDeviceFeature(metadata), ActivatableEntry {
    companion object {
        @JsonCreator
        @JvmStatic
        fun create(
            @JsonProperty("properties") properties: EvHeatingRodStatusProperties?,
            @JsonUnwrapped metadata: Feature2.Metadata,
        ): EvHeatingRodStatusFeature {
            // Each flag falls back to false only when properties is null. Inside a present
            // properties object all four fields are marked required, so Jackson rejects a payload
            // that lacks any of them.
            return EvHeatingRodStatusFeature(
                active = properties?.overall?.value ?: false,
                levelOneActive = properties?.levelOne?.value ?: false,
                levelTwoActive = properties?.levelTwo?.value ?: false,
                levelThreeActive = properties?.levelThree?.value ?: false,
                metadata = metadata
            )
        }
    }

    override fun isActive() = active

    /**
     * Each level is read as an EvBooleanType, and create takes its value field.
     */
    class EvHeatingRodStatusProperties @JsonCreator constructor(
        @JsonProperty(value = "overall", required = true) val overall: EvBooleanType,
        @JsonProperty(value = "level1", required = true) val levelOne: EvBooleanType,
        @JsonProperty(value = "level2", required = true) val levelTwo: EvBooleanType,
        @JsonProperty(value = "level3", required = true) val levelThree: EvBooleanType,
    )

    /**
     * Compares the same five fields that hashCode combines, so equal features always hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EvHeatingRodStatusFeature) return false

        if (active != other.active) return false
        if (levelOneActive != other.levelOneActive) return false
        if (levelTwoActive != other.levelTwoActive) return false
        if (levelThreeActive != other.levelThreeActive) return false
        if (metadata != other.metadata) return false

        return true
    }

    override fun hashCode(): Int {
        var result = active.hashCode()
        result = 31 * result + levelOneActive.hashCode()
        result = 31 * result + levelTwoActive.hashCode()
        result = 31 * result + levelThreeActive.hashCode()
        result = 31 * result + metadata.hashCode()
        return result
    }

    override fun toString(): String {
        return "EvHeatingRodStatusFeature(" +
            "isActive=$active, " +
            "isLevelOneActive=$levelOneActive, " +
            "isLevelTwoActive=$levelTwoActive, " +
            "isLevelThreeActive=$levelThreeActive, " +
            "metadata=$metadata)"
    }
}
