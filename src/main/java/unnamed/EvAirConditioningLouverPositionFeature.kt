/*
 * Feature built by Jackson from JSON that turns louver position names into operating modes and
 * exposes the command used to set them. The create factory maps the "setValue" entry of "commands"
 * to the command template, the "properties" value to the tag, and the unwrapped remaining fields
 * to metadata.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommand
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommandsMap
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2
import com.zenbetor.viconnect.logic.installation.value.mode.AirConditioningLouverPosition
import com.zenbetor.viconnect.logic.installation.value.mode.OperatingMode

data class EvAirConditioningLouverPositionFeature(
    private val setValueAction: EvCommand?,
    private val tag: String?,
    private val metadata: Feature2.Metadata,
) : EnumCommandProvider(metadata), ConnectionListener {

    companion object {
        /**
         * Missing "properties" leaves the tag null; the command lookup receives the commands map
         * even when it is null.
         */
        @JsonCreator
        @JvmStatic
        fun create(
            @JsonProperty("properties") properties: ValueWrapper2?,
            @JsonProperty("commands") commands: EvCommandsMap?,
            @JsonUnwrapped metadata: Feature2.Metadata,
        ): EvAirConditioningLouverPositionFeature {
            return EvAirConditioningLouverPositionFeature(
                setValueAction = EvCommand.getCommand(commands, "setValue", SingleValueHolder::class.java),
                tag = properties?.value,
                metadata = metadata
            )
        }
    }

    /**
     * Resolves names only against AirConditioningLouverPosition; a name it does not know yields
     * null.
     */
    override fun parseOperatingMode(s: String): OperatingMode? {
        return AirConditioningLouverPosition.NameLookup.findByName(s)
    }

    override fun getCommandTemplate(): EvCommand? {
        return setValueAction
    }

    /**
     * Returns the value read from "properties", not the command's own name.
     */
    override fun getCommandName(): String? {
        return tag
    }
}
