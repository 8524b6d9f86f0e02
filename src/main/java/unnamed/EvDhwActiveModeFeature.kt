/*
 * Describes the hot water mode feature that Jackson builds through create, which takes the setMode
 * command from the command map and a tag from properties.value. The base class reads the command,
 * the mode key and parsed modes through the three overrides. parseMode maps the text it gets onto
 * a known DhwOperatingMode where it can. equals, hashCode and toString cover the command, the tag
 * and the metadata.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommand
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommandsMap
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2
import com.zenbetor.viconnect.logic.installation.value.mode.DhwOperatingMode
import com.zenbetor.viconnect.logic.installation.value.mode.OperatingMode

/**
 * Sets domestic hot water operating mode.
 *
 * @param setModeAction command to set value.
 * @param tag an identifier of the setting.
 */
class EvDhwActiveModeFeature(
    val setModeAction: EvCommand?,
    val tag: String?,
    val metadata: Feature2.Metadata
) : EvOperatingModeFeature(metadata), BaseSettingsView {

    override fun getCommand(): EvCommand? = setModeAction

    /**
     * Returns the properties value captured at creation, or null when properties were absent.
     */
    override fun getModeKey(): String? = tag

    override fun parseMode(string: String): OperatingMode {
        val modes = DhwOperatingMode.allModes
        for (mode in modes) {
            // The comparison ignores case, so a string that differs from a known mode only in
            // letter case returns that known instance.
            if (mode.mode.equals(string, true)) {
                return mode
            }
        }
        // An unknown string still yields a mode built from that text, so parsing never fails here.
        return DhwOperatingMode(string)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EvDhwActiveModeFeature) return false

        if (setModeAction != other.setModeAction) return false
        if (tag != other.tag) return false
        if (metadata != other.metadata) return false

        return true
    }

    override fun hashCode(): Int {
        var result = setModeAction?.hashCode() ?: 0
        result = 31 * result + (tag?.hashCode() ?: 0)
        result = 31 * result + metadata.hashCode()
        return result
    }

    override fun toString(): String = buildString {
        append("EvDhwActiveModeFeature(setModeAction=")
        append(setModeAction)
        append(", tag=")
        append(tag)
        append(", metadata=")
        append(metadata)
        append(")")
    }

    companion object {
        @JvmStatic
        @JsonCreator
        fun create(
            @JsonProperty("properties") properties: ValueWrapper2?,
            @JsonProperty("commands") commands: EvCommandsMap?,
            @JsonUnwrapped metadata: Feature2.Metadata
        ): EvDhwActiveModeFeature {
            // Looks up the command named setMode with SetModeRequest as its parameter type.
            val action = EvCommand.getCommand(commands, "setMode", SetModeRequest::class.java)
            val tag = properties?.value
            return EvDhwActiveModeFeature(action, tag, metadata)
        }
    }
}
