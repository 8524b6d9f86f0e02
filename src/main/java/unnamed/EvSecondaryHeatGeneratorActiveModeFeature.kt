/*
 * Jackson builds this feature through the static create factory. The factory keeps the setMode
 * command from the commands map and the raw mode string from properties. getCommand and getModeKey
 * return those two values as overrides of the operating-mode base, and parseMode turns a mode
 * string into an OperatingMode.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommand
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommandsMap
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2
import com.zenbetor.viconnect.logic.installation.value.mode.OperatingMode
import com.zenbetor.viconnect.logic.installation.value.mode.SecondaryHeatGeneratorMode

data class EvSecondaryHeatGeneratorActiveModeFeature(
    private val setModeAction: EvCommand?,
    private val tag: String?,
    val metadata: Feature2.Metadata
) : EvOperatingModeFeature(metadata), ScreenContract6 {

    companion object {
        @JsonCreator
        @JvmStatic
        fun create(
            @JsonProperty("properties") value: ValueWrapper2?,
            @JsonProperty("commands") commands: EvCommandsMap?,
            @JsonUnwrapped metadata: Feature2.Metadata
        ): EvSecondaryHeatGeneratorActiveModeFeature {
            // If properties is absent the tag stays null. SetModeRequest is given to
            // EvCommand.getCommand as the request type for the setMode command.
            return EvSecondaryHeatGeneratorActiveModeFeature(
                EvCommand.getCommand(commands, "setMode", SetModeRequest::class.java),
                value?.value,
                metadata
            )
        }
    }

    override fun getCommand(): EvCommand? = setModeAction

    override fun getModeKey(): String? = tag

    /**
     * Strings that differ only in letter case find the same known mode. A string that matches no
     * known mode is wrapped in a new SecondaryHeatGeneratorMode rather than rejected.
     */
    override fun parseMode(value: String): OperatingMode =
        SecondaryHeatGeneratorMode.allModes.find { it.mode.equals(value, true) }
            ?: SecondaryHeatGeneratorMode(value)

}
