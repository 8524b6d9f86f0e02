/*
 * Models a ventilation bypass working mode feature that Jackson builds from JSON. create takes the
 * "setValue" command from the commands map, the current value name from the properties, and the
 * metadata unwrapped from the same object. The enum command base class uses the command template,
 * command name and parseOperatingMode.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommand
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommandsMap
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2
import com.zenbetor.viconnect.logic.installation.value.mode.OperatingMode
import com.zenbetor.viconnect.logic.installation.value.mode.VentilationBypassWorkingMode

data class EvVentilationBypassWorkingModeFeature(
    private val setValueAction: EvCommand?,
    private val tag: String?,
    val metadata: Feature2.Metadata
) : EnumCommandProvider(metadata), PickerValueHolder {
    /**
     * May be null when no command could be built from the commands map.
     */
    override fun getCommandTemplate() = setValueAction
    /**
     * Null when the JSON had no properties object.
     */
    override fun getCommandName() = tag

    /**
     * Matching ignores case. A name that matches no known mode is wrapped as a new mode rather
     * than rejected.
     */
    override fun parseOperatingMode(valueName: String): OperatingMode {
        return VentilationBypassWorkingMode.modes.find { it.value.equals(valueName, true) }
            ?: VentilationBypassWorkingMode(valueName)
    }

    companion object {

        @JsonCreator
        @JvmStatic
        fun create(
            @JsonProperty("properties") properties: ValueWrapper2?,
            @JsonProperty("commands") commands: EvCommandsMap?,
            @JsonUnwrapped metadata: Feature2.Metadata
        ): EvVentilationBypassWorkingModeFeature {
            // The metadata is passed both to the data class and to the EnumCommandProvider base
            // constructor.
            return EvVentilationBypassWorkingModeFeature(
                setValueAction = EvCommand.getCommand(commands, "setValue", SingleValueHolder::class.java),
                tag = properties?.value,
                metadata = metadata
            )
        }
    }
}
