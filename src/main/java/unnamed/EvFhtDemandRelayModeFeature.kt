/*
 * Maps a gateway feature for the FHT demand relay mode. Jackson reads the string value from the
 * properties and the setValue command from the commands. The feature then exposes them as its
 * command name and command template. Strings become modes through parseOperatingMode.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommand
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommandsMap
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2
import com.zenbetor.viconnect.logic.installation.value.mode.FhtDemandRelayMode
import com.zenbetor.viconnect.logic.installation.value.mode.OperatingMode

data class EvFhtDemandRelayModeFeature(
    val setValueAction: EvCommand?,
    val tag: String?,
    val metadata: Feature2.Metadata) : EnumCommandProvider(metadata),
    BaseScreenContract {
    override fun getCommandTemplate(): EvCommand? = setValueAction

    override fun getCommandName(): String? = tag

    companion object {
        @JsonCreator
        @JvmStatic
        fun create(
            @JsonProperty("properties") properties: ValueWrapper2?,
            @JsonProperty("commands") commands: EvCommandsMap?,
            @JsonUnwrapped metadata: Feature2.Metadata
        ): EvFhtDemandRelayModeFeature {
            val setValueAction = EvCommand.getCommand(commands, "setValue", SingleValueHolder::class.java)
            // A missing properties object leaves the tag null.
            val name = properties?.value
            return EvFhtDemandRelayModeFeature(setValueAction, name, metadata)
        }
    }

    override fun parseOperatingMode(arg: String): OperatingMode {
        // Matching ignores case. A string that equals no known mode is still accepted and wrapped
        // in a new FhtDemandRelayMode rather than rejected.
        for (mode in FhtDemandRelayMode.allModes) {
            if (mode.getValue().equals(arg, true)) {
                return mode
            }
        }
        return FhtDemandRelayMode(arg)
    }
}
