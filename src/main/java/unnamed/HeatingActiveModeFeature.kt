/*
 * Turns a JSON feature into a heating-circuit operating-mode feature that exposes a "setMode"
 * command and a mode key, and maps raw mode strings to heating modes. Jackson builds instances
 * through the companion factory, which takes the setMode command from the commands map and the key
 * from the properties value. The unwrapped metadata is also passed to the EvOperatingModeFeature
 * superclass. Equality and hashing use all three fields.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommand
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommandsMap
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2
import com.zenbetor.viconnect.logic.installation.value.mode.HeatingOperatingMode
import com.zenbetor.viconnect.logic.installation.value.mode.OperatingMode

class HeatingActiveModeFeature(
    private val setModeAction: EvCommand?,
    private val tag: String?,
    private val metadata: Feature2.Metadata
) : EvOperatingModeFeature(metadata), ResultListener {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HeatingActiveModeFeature) return false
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

    override fun toString(): String {
        return "EvCircuitActiveModeFeature(setModeAction=$setModeAction, tag=$tag, metadata=$metadata)"
    }

    /**
     * Matching ignores case; an unmatched string becomes a new HeatingOperatingMode carrying that
     * raw text, not an Unknown variant.
     */
    override fun parseMode(value: String): OperatingMode =
        HeatingOperatingMode.allModes.firstOrNull { it.value.equals(value, ignoreCase = true) }
            ?: HeatingOperatingMode(value)

    override fun getCommand(): EvCommand? = setModeAction

    override fun getModeKey(): String? = tag

    companion object {
        @JvmStatic
        @JsonCreator
        fun create(
            @JsonProperty("properties")
            properties: ValueWrapper2?,
            @JsonProperty("commands")
            commands: EvCommandsMap?,
            @JsonUnwrapped
            metadata: Feature2.Metadata
        ): HeatingActiveModeFeature {
            // With no properties object, tag stays null and getModeKey returns null.
            return HeatingActiveModeFeature(
                setModeAction = EvCommand.getCommand(commands, "setMode", SetModeRequest::class.java),
                tag = properties?.value,
                metadata = metadata
            )
        }
    }
}
