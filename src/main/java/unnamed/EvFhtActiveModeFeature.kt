/*
 * Models a feature that reports an FHT active mode and can change it. The Jackson creator reads
 * the mode string from the properties wrapper and the setMode command from the commands map. The
 * instance hands these to its base class through getModeKey and getCommand, and parseMode turns a
 * mode string into an OperatingMode.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommand
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommandsMap
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2.Metadata
import com.zenbetor.viconnect.logic.installation.value.mode.FhtOperatingMode
import com.zenbetor.viconnect.logic.installation.value.mode.OperatingMode

class EvFhtActiveModeFeature(
    val setModeAction: EvCommand?,
    val tag: String?,
    val metadata: Metadata
) : EvOperatingModeFeature(metadata), BaseMarker {
    override fun getModeKey(): String? = tag

    override fun getCommand(): EvCommand? = setModeAction

    /**
     * Compares the key with each value in FhtOperatingMode.allModes, ignoring letter case, and
     * returns the first match. A key that matches none is never rejected; it is wrapped in a new
     * FhtOperatingMode with the raw key.
     */
    override fun parseMode(key: String): OperatingMode {
        for (m in FhtOperatingMode.allModes) {
            if (m.value.equals(key, ignoreCase = true)) {
                return m
            }
        }
        return FhtOperatingMode(key)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EvFhtActiveModeFeature) return false
        val lk = other
        if (setModeAction != lk.setModeAction) return false
        if (tag != lk.tag) return false
        if (metadata != lk.metadata) return false
        return true
    }

    /**
     * Uses the same three fields as equals, with null fields counting as 0, so equal features
     * always hash alike.
     */
    override fun hashCode(): Int {
        var result = setModeAction?.hashCode() ?: 0
        result = 31 * result + (tag?.hashCode() ?: 0)
        result = 31 * result + metadata.hashCode()
        return result
    }

    override fun toString(): String {
        return StringBuilder()
            .append("EvFhtActiveModeFeature(setModeAction=")
            .append(setModeAction)
            .append(", tag=")
            .append(tag)
            .append(", metadata=")
            .append(metadata)
            .append(")")
            .toString()
    }

    companion object {
        private const val SET_MODE = "setMode"

        @JsonCreator
        @JvmStatic
        fun create(
            @JsonProperty("properties") properties: ValueWrapper2?,
            @JsonProperty("commands") commands: EvCommandsMap?,
            @JsonUnwrapped metadata: Metadata
        ): EvFhtActiveModeFeature {
            // The command is looked up by key together with SetModeRequest's class, and may be
            // null, so a feature without a setMode command can still be built.
            val command: EvCommand? = EvCommand.getCommand(commands, SET_MODE, SetModeRequest::class.java)
            val tag: String? = properties?.value
            return EvFhtActiveModeFeature(command, tag, metadata)
        }
    }
}
