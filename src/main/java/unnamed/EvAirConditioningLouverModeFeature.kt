/*
 * Describes a Jackson-deserialized feature that exposes the air-conditioning louver operating
 * mode. The static create method reads the JSON fields "properties" and "commands" and the
 * unwrapped metadata. It turns them into the command used to change the mode and a key for the
 * current mode. parseMode maps mode names onto AirConditioningLouverMode.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommand
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommandsMap
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2.Metadata
import com.zenbetor.viconnect.logic.installation.value.mode.AirConditioningLouverMode
import com.zenbetor.viconnect.logic.installation.value.mode.OperatingMode

import kotlin.jvm.JvmStatic

data class EvAirConditioningLouverModeFeature(
    private val setModeAction: EvCommand?,
    private val tag: String?,
    val metadata: Metadata,
) : EvOperatingModeFeature(metadata), ObservableSourceHolder {

    override fun getCommand() = setModeAction

    override fun getModeKey() = tag

    /**
     * Returns the result of the name lookup, which the nullable return type allows to be null for
     * a name that is not recognised.
     */
    override fun parseMode(name: String): OperatingMode? {
        return AirConditioningLouverMode.NameLookup.findByName(name)
    }

    companion object {
        /**
         * A missing "properties" object leaves tag null. The command is looked up under the name
         * "setMode" with a SetModeRequest payload.
         */
        @JsonCreator
        @JvmStatic
        fun create(
            @JsonProperty("properties") properties: ValueWrapper2?,
            @JsonProperty("commands") commands: EvCommandsMap?,
            @JsonUnwrapped metadata: Metadata,
        ) = EvAirConditioningLouverModeFeature(
            setModeAction = EvCommand.getCommand(commands, "setMode", SetModeRequest::class.java),
            tag = properties?.value,
            metadata = metadata
        )
    }
}
