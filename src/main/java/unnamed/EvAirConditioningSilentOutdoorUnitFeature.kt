/*
 * This class is a feature, created by Jackson, for the silent-outdoor-unit operating mode of an
 * air-conditioning device. The factory takes the "setMode" command from the commands map and the
 * mode name from the properties' value, and keeps the remaining JSON as unwrapped metadata. The
 * getters expose the stored key and command. parseMode maps a mode name to an
 * AirConditioningSilentOutdoorUnitMode through its name lookup.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommand
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommandsMap
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2
import com.zenbetor.viconnect.logic.installation.value.mode.AirConditioningSilentOutdoorUnitMode
import com.zenbetor.viconnect.logic.installation.value.mode.OperatingMode
import kotlin.jvm.JvmStatic

public data class EvAirConditioningSilentOutdoorUnitFeature public constructor(
    private val setModeAction: EvCommand?,
    private val tag: String?,
    private val metadata: Feature2.Metadata,
) : EvOperatingModeFeature(metadata), ValueListener {

    /**
     * This returns the raw property value, which is null when the JSON has no properties or the
     * wrapper holds no value.
     */
    override fun getModeKey(): String? = tag

    override fun getCommand(): EvCommand? = setModeAction

    override fun parseMode(name: String): OperatingMode =
        AirConditioningSilentOutdoorUnitMode.NameLookup.fromName(name)

    public companion object Factory {
        @JvmStatic
        @JsonCreator
        public fun create(
            @JsonProperty("properties") properties: ValueWrapper2?,
            @JsonProperty("commands") commands: EvCommandsMap?,
            @JsonUnwrapped metadata: Feature2.Metadata,
        ): EvAirConditioningSilentOutdoorUnitFeature {
            // The command is requested under the fixed name "setMode" with SetModeRequest as its
            // payload type.
            return EvAirConditioningSilentOutdoorUnitFeature(
                setModeAction = EvCommand.getCommand(commands,
                                                     "setMode",
                                                     SetModeRequest::class.java),
                tag = properties?.value,
                metadata = metadata,
            )
        }
    }
}
