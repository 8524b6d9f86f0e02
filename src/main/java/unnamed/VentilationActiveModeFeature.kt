/*
 * Holds a ventilation operating-mode feature deserialized by Jackson: the "setMode" command, the
 * current mode string from the properties, and the feature metadata. parseMode turns mode strings
 * into VentilationOperatingMode values. equals and hashCode both cover all three fields.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommand
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommandsMap
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2
import com.zenbetor.viconnect.logic.installation.value.mode.OperatingMode
import com.zenbetor.viconnect.logic.installation.value.mode.VentilationOperatingMode
import kotlin.jvm.JvmStatic

class EvVentilationActiveModeFeature(
    val setModeCommand: EvCommand?,
    val tag: String?,
    val metadata: Feature2.Metadata
) : EvOperatingModeFeature(metadata), SettingsMarkerInterface {

    /**
     * Returns the first known mode whose name matches ignoring case, so a known name in different
     * casing yields the shared instance. Unknown strings are wrapped in a new
     * VentilationOperatingMode.
     */
    override fun parseMode(mode: String): OperatingMode {
        val modes = VentilationOperatingMode.modes
        for (m in modes) {
            if (m.mode.equals(mode, ignoreCase = true)) {
                return m
            }
        }
        return VentilationOperatingMode(mode)
    }

    override fun getCommand(): EvCommand? = setModeCommand
    /**
     * Returns the current mode string taken from the properties value, which may be null.
     */
    override fun getModeKey(): String? = tag

    /**
     * Compares the command, tag and metadata, matching the fields used by hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is EvVentilationActiveModeFeature) {
            return false
        }
        if (setModeCommand != other.setModeCommand) {
            return false
        }
        if (tag != other.tag) {
            return false
        }
        return if (metadata != other.metadata) {
            false
        } else true
    }

    override fun hashCode(): Int {
        // A null command or tag contributes 0, then each field is combined with the usual 31
        // multiplier.
        var result = setModeCommand?.hashCode() ?: 0
        result = 31 * result + (tag?.hashCode() ?: 0)
        result = 31 * result + metadata.hashCode()
        return result
    }

    override fun toString(): String {
        return "EvVentilationActiveModeFeature(setModeAction=$setModeCommand, tag=$tag, metadata=$metadata)"
    }

    companion object Factory {

        /**
         * Metadata is filled from the unwrapped remaining JSON fields. Missing properties leave
         * the mode tag null, and the command is looked up under "setMode" with SetModeRequest as
         * its request type.
         */
        @JsonCreator
        @JvmStatic
        fun create(
            @JsonProperty("properties") properties: ValueWrapper2?,
            @JsonProperty("commands") commands: EvCommandsMap?,
            @JsonUnwrapped metadata: Feature2.Metadata
        ): EvVentilationActiveModeFeature {
            val action = EvCommand.getCommand(commands, "setMode", SetModeRequest::class.java)
            val mode = properties?.value
            return EvVentilationActiveModeFeature(action, mode, metadata)
        }
    }
}
