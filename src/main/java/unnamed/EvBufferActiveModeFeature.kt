/*
 * Holds a buffer operating-mode feature that Jackson builds from a hub payload. create reads the
 * raw mode string from the "properties" wrapper and looks up the "setMode" command in the commands
 * map. getModeKey returns that raw string and getCommand returns the command. parseMode turns a
 * label into an OperatingMode, either a known instance or a new one.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommand
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommandsMap
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2
import com.zenbetor.viconnect.logic.installation.value.mode.BufferOperatingMode
import com.zenbetor.viconnect.logic.installation.value.mode.OperatingMode
import kotlin.jvm.JvmStatic

/**
 * Buffer mode feature; the mode arrives from the hub as a string and is parsed into an [OperatingMode].
 */
data class EvBufferActiveModeFeature(
    val setModeAction: EvCommand?,
    val tag: String?,
    val metadata: Feature2.Metadata
) : EvOperatingModeFeature(metadata), Marker {

    override fun getCommand() = setModeAction

    override fun getModeKey() = tag

    /**
     * The first entry in allModes whose mode matches wins. For example, "ECO" returns the known
     * entry whose mode is "eco", while an unlisted "boost" yields BufferOperatingMode("boost").
     */
    override fun parseMode(modeLabel: String): OperatingMode {
        // Known modes are matched case-insensitively, anything else becomes a new buffer mode
        BufferOperatingMode.allModes.find {
            it.mode.equals(modeLabel, true)
        }?.let { return it }

        return BufferOperatingMode(modeLabel)
    }

    companion object {
        /**
         * Jackson calls this factory. A missing "properties" object leaves tag null, and a null
         * commands map is still passed to the lookup, which may leave setModeAction null.
         */
        @JsonCreator
        @JvmStatic
        fun create(
            @JsonProperty("properties") data: ValueWrapper2?,
            @JsonProperty("commands") commands: EvCommandsMap?,
            @JsonUnwrapped metadata: Feature2.Metadata
        ) = EvBufferActiveModeFeature(
            EvCommand.getCommand(
                commands,
                "setMode",
                SetModeRequest::class.java
            ), data?.value, metadata
        )
    }
}
