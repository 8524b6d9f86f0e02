/*
 * Represents a bypass operating-mode feature that turns mode strings into OperatingMode values and
 * holds the command used to change the mode. Jackson builds it through create: the setMode command
 * is looked up in the commands map, the mode key is taken from the properties value, and the
 * remaining fields are unwrapped into metadata. Equality and hashing cover all three constructor
 * values.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommand
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommandsMap
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2
import com.zenbetor.viconnect.logic.installation.value.mode.BypassOperatingMode
import com.zenbetor.viconnect.logic.installation.value.mode.OperatingMode

class EvBypassActiveModeFeature(
    val setModeAction: EvCommand?,
    private val tag: String?,
    private val metadata: Feature2.Metadata
) : EvOperatingModeFeature(metadata), ContentSource {

    override fun parseMode(value: String): OperatingMode {
        // Matches the string against BypassOperatingMode.allModes ignoring case and returns the
        // known instance; an unmatched string still yields a new BypassOperatingMode, so this
        // never returns null.
        return BypassOperatingMode.allModes.find {
            it.mode.equals(value, ignoreCase = true)
        } ?: BypassOperatingMode(value)
    }

    override fun getCommand(): EvCommand? {
        return setModeAction
    }

    override fun getModeKey() = tag

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EvBypassActiveModeFeature) return false
        if (setModeAction != other.setModeAction) return false
        if (tag != other.tag) return false
        if (metadata != other.metadata) return false
        return true
    }

    override fun hashCode(): Int {
        // Uses the same three fields as equals, so features that are equal also hash alike.
        var result = setModeAction?.hashCode() ?: 0
        result = 31 * result + (tag?.hashCode() ?: 0)
        result = 31 * result + metadata.hashCode()
        return result
    }

    override fun toString(): String {
        return "EvBypassActiveModeFeature(setModeAction=$setModeAction, tag=$tag, metadata=$metadata)"
    }

    companion object {

        /**
         * If properties is absent, tag is null and getModeKey returns null; commands may also be
         * null and is passed to EvCommand.getCommand unchanged.
         */
        @JsonCreator
        @JvmStatic
        fun create(
            @JsonProperty(value = "properties") properties: ValueWrapper2?,
            @JsonProperty(value = "commands") commands: EvCommandsMap?,
            @JsonUnwrapped metadata: Feature2.Metadata
        ): EvBypassActiveModeFeature {

            val setModeAction = EvCommand.getCommand(
                commands = commands,
                actionName = "setMode",
                expectedParams = SetModeRequest::class.java
            )

            val tag = properties?.value

            return EvBypassActiveModeFeature(
                setModeAction = setModeAction,
                tag = tag,
                metadata = metadata
            )
        }
    }
}
