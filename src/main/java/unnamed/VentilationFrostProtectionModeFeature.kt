/*
 * Represents the ventilation frost protection operating-mode feature, which Jackson builds through
 * the companion's create method. create takes the setMode command from the commands map and the
 * tag from the properties value, and unwraps the remaining fields into metadata. parseMode turns a
 * raw string into a known mode or into a new mode holding that string, while getCommand and
 * getModeKey expose the command and the tag. Equality and hashing use all three fields.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommand
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommandsMap
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2
import com.zenbetor.viconnect.logic.installation.value.mode.OperatingMode
import com.zenbetor.viconnect.logic.installation.value.mode.VentilationFrostProtectionOperatingMode

import kotlin.jvm.JvmStatic

class VentilationFrostProtectionModeFeature(
    private val setModeCommand: EvCommand?,
    private val tag: String?,
    private val metadata: Feature2.Metadata
) : EvOperatingModeFeature(metadata), TransportListener {

    override fun parseMode(value: String): OperatingMode {
        // Matching ignores case, so a value that differs from a known mode's name only in letter
        // case returns that known instance; any other string becomes a new mode wrapping the raw
        // value.
        return VentilationFrostProtectionOperatingMode.modes.firstOrNull {
            it.name.equals(value, ignoreCase = true)
        } ?: VentilationFrostProtectionOperatingMode(value)
    }

    override fun getCommand(): EvCommand? {
        return setModeCommand
    }

    override fun getModeKey(): String? {
        return tag
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VentilationFrostProtectionModeFeature) return false

        if (setModeCommand != other.setModeCommand) return false
        if (tag != other.tag) return false
        if (metadata != other.metadata) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields count as 0. With no command and no tag, the result is still 0 after the tag
        // step, so the hash equals metadata.hashCode().
        var result = setModeCommand?.hashCode() ?: 0
        result = 31 * result + (tag?.hashCode() ?: 0)
        result = 31 * result + metadata.hashCode()
        return result
    }

    override fun toString(): String {
        return "EvVentilationFrostProtectionOperatingModeFeature(setModeAction=$setModeCommand, " +
                "tag=$tag, metadata=$metadata)"
    }

    companion object {
        @JsonCreator
        @JvmStatic
        fun create(
            @JsonProperty("properties") properties: ValueWrapper2?,
            @JsonProperty("commands") commands: EvCommandsMap?,
            @JsonUnwrapped metadata: Feature2.Metadata
        ) = VentilationFrostProtectionModeFeature(
            setModeCommand = EvCommand.getCommand(commands, "setMode", SetModeRequest::class.java),
            tag = properties?.value,
            metadata = metadata
        )
    }
}
