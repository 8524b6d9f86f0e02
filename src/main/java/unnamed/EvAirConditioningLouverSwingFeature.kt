/*
 * Represents the air-conditioning louver swing feature as an operating-mode feature built from
 * JSON. The JsonCreator factory takes the tag from the properties wrapper's value and looks up the
 * setMode command in the commands map. The remaining unwrapped fields become the metadata. The
 * overrides expose that command and tag, and parseMode turns a raw name into an
 * AirConditioningLouverSwing mode. Equality and hashing cover exactly these three constructor
 * values.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommand
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommandsMap
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2
import com.zenbetor.viconnect.logic.installation.value.mode.AirConditioningLouverSwing
import com.zenbetor.viconnect.logic.installation.value.mode.OperatingMode

class EvAirConditioningLouverSwingFeature(
    val setModeCommand: EvCommand?,
    val tag: String?,
    val metadata: Feature2.Metadata,
) : EvOperatingModeFeature(metadata), ScreenContract9 {

    override fun getCommand(): EvCommand? = setModeCommand

    override fun getModeKey(): String? = tag

    /**
     * The lookup is by name through AirConditioningLouverSwing.NameLookup.
     */
    override fun parseMode(raw: String): OperatingMode = AirConditioningLouverSwing.NameLookup.findByName(raw)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (!(other is EvAirConditioningLouverSwingFeature)) return false
        val that = other as EvAirConditioningLouverSwingFeature

        if (setModeCommand != that.setModeCommand) return false
        if (tag != that.tag) return false
        if (metadata != that.metadata) return false

        return true
    }

    override fun hashCode(): Int {
        val result = setModeCommand?.hashCode() ?: 0
        // Combines the three fields with multiplier 31, and a missing command or tag counts as 0.
        // For hashes c, t and m, the result is 31*(31*c + t) + m.
        val result1 = 31 * (31 * result + if (tag != null) tag.hashCode() else 0) + metadata.hashCode()
        return result1
    }

    override fun toString(): String = "EvAirConditioningLouverSwingFeature(setModeAction=$setModeCommand, tag=$tag, metadata=$metadata)"

    companion object {
        /**
         * Properties and commands may both be absent, and a null wrapper gives a null tag. The
         * setMode command is looked up with SetModeRequest as its request type.
         */
        @JsonCreator
        @JvmStatic
        fun create(
            @JsonProperty("properties") valueWrapper: ValueWrapper2?,
            @JsonProperty("commands") commands: EvCommandsMap?,
            @JsonUnwrapped metadata: Feature2.Metadata,
        ): EvAirConditioningLouverSwingFeature =
            EvAirConditioningLouverSwingFeature(
                EvCommand.getCommand(commands, "setMode", SetModeRequest::class.java),
                valueWrapper?.value,
                metadata,
            )
    }
}
