/*
 * Maps a Jackson-parsed device feature onto an operating-mode feature. The create factory picks
 * the "setMode" command out of the commands map and the raw mode string out of the properties, and
 * the instance exposes these as its command and mode key. parseMode turns that string into a known
 * AirConditioningFireplaceMode or an Unknown one.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommand
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommandsMap
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2
import com.zenbetor.viconnect.logic.installation.value.mode.AirConditioningFireplaceMode
import com.zenbetor.viconnect.logic.installation.value.mode.OperatingMode
import kotlin.jvm.JvmStatic

data class EvAirConditioningFireplaceFeature(

    private val setModeAction: EvCommand?,

    private val tag: String?,

    val metadata: Feature2.Metadata

) : EvOperatingModeFeature(metadata), ThemedDialogContract {
    override fun getModeKey() = tag

    /**
     * Matching ignores letter case. When two known modes match, find returns the first listed.
     * Text matching no known mode is kept inside Unknown(mode), so the raw value is not lost.
     */
    override fun parseMode(mode: String): OperatingMode {
        return AirConditioningFireplaceMode.modes.value.find {
            it.mode.equals(mode, ignoreCase = true)
        } ?: AirConditioningFireplaceMode.Unknown(mode)
    }

    override fun getCommand(): EvCommand? = setModeAction

    companion object {
        @JvmStatic
        @JsonCreator
        fun create(
            @JsonProperty("properties") properties: ValueWrapper2?,
            @JsonProperty("commands") commands: EvCommandsMap?,
            @JsonUnwrapped metadata: Feature2.Metadata
        ): EvAirConditioningFireplaceFeature {
            // setMode can be null; getCommand() then returns null as it is.
            val setMode = EvCommand.getCommand(commands, "setMode", SetModeRequest::class.java)
            // When properties is absent, the tag is null and getModeKey() returns null.
            return EvAirConditioningFireplaceFeature(setMode, properties?.value, metadata)
        }
    }

}
