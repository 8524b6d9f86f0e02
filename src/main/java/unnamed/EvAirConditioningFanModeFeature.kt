/*
 * Fan-mode feature for air conditioning that Jackson builds through create from the JSON
 * "properties" and "commands" plus unwrapped metadata. It exposes the setMode command and the mode
 * key through the operating-mode feature contract and turns mode names into AirConditioningFanMode
 * values. Equality and hash cover all three fields.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommand
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommandsMap
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2
import com.zenbetor.viconnect.logic.installation.value.mode.AirConditioningFanMode
import com.zenbetor.viconnect.logic.installation.value.mode.OperatingMode

class EvAirConditioningFanModeFeature(
    val setModeCommand: EvCommand?,
    private val modeKey: String?,
    val metadata: Feature2.Metadata
) : EvOperatingModeFeature(metadata), FanModeSource {
    override fun getModeKey() = modeKey

    override fun getCommand(): EvCommand? = setModeCommand

    /**
     * Mode names are resolved by AirConditioningFanMode.NameLookup.findByName.
     */
    override fun parseMode(modeName: String): OperatingMode =
        AirConditioningFanMode.NameLookup.findByName(modeName)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EvAirConditioningFanModeFeature) return false
        if (setModeCommand != other.setModeCommand) return false
        if (modeKey != other.modeKey) return false
        if (metadata != other.metadata) return false
        return true
    }

    override fun hashCode(): Int {
        var result = setModeCommand?.hashCode() ?: 0
        result = 31 * result + (modeKey?.hashCode() ?: 0)
        result = 31 * result + metadata.hashCode()
        return result
    }

    /**
     * The labels setModeAction and tag stand for setModeCommand and modeKey.
     */
    override fun toString(): String {
        return "EvAirConditioningFanModeFeature(setModeAction=$setModeCommand, tag=$modeKey, metadata=$metadata)"
    }

    companion object {
        /**
         * JvmStatic makes this a static factory that Jackson can call. JsonUnwrapped reads the
         * metadata from the same JSON level as the other properties.
         */
        @JvmStatic
        @JsonCreator
        fun create(
            @JsonProperty("properties") properties: ValueWrapper2?,
            @JsonProperty("commands") commands: EvCommandsMap?,
            @JsonUnwrapped metadata: Feature2.Metadata
        ): EvAirConditioningFanModeFeature {
            // Looks up the command under "setMode", with SetModeRequest as its request type.
            val command = EvCommand.getCommand(commands, "setMode", SetModeRequest::class.java)
            // The mode key is the wrapped property value, or null when "properties" is absent.
            return EvAirConditioningFanModeFeature(
                setModeCommand = command,
                modeKey = properties?.value,
                metadata = metadata
            )
        }
    }
}
