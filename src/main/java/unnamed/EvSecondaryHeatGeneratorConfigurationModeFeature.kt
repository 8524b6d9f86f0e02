/*
 * Describes a device feature for the secondary heat generator's configuration mode, which Jackson
 * builds from a feature JSON object through the companion factory. The factory takes the setMode
 * command from the commands map and the mode key from the properties wrapper, and reads the shared
 * metadata fields from the same object. The getters then hand these values back to the
 * EvOperatingModeFeature base.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommand
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommandsMap
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2
import com.zenbetor.viconnect.logic.installation.value.mode.OperatingMode
import com.zenbetor.viconnect.logic.installation.value.mode.SecondaryHeatGeneratorConfigurationMode

data class EvSecondaryHeatGeneratorConfigurationModeFeature(
    private val setModeAction: EvCommand?,
    private val tag: String?,
    private val metadata: Feature2.Metadata,
) : EvOperatingModeFeature(metadata), Tagged {

    override fun parseMode(modeString: String): OperatingMode {
        // Matching ignores case, so a string that differs from a known mode only in letter case
        // yields that known mode; a string that matches no known mode becomes a new mode holding
        // that string instead of failing.
        return SecondaryHeatGeneratorConfigurationMode.allModes.find { mode ->
            mode.mode.equals(modeString, true)
        } ?: SecondaryHeatGeneratorConfigurationMode(modeString)
    }

    override fun getCommand(): EvCommand? {
        return setModeAction
    }

    override fun getModeKey(): String? {
        return tag
    }

    companion object {

        @JsonCreator
        @JvmStatic
        fun createFromJson(
            @JsonProperty("properties") properties: ValueWrapper2?,
            @JsonProperty("commands") commands: EvCommandsMap?,
            @JsonUnwrapped metadata: Feature2.Metadata,
        ): EvSecondaryHeatGeneratorConfigurationModeFeature {
            val setModeAction = EvCommand.getCommand(commands, "setMode", SetModeRequest::class.java)
            return EvSecondaryHeatGeneratorConfigurationModeFeature(
                setModeAction,
                properties?.value,
                metadata,
            )
        }
    }
}
