/*
 * Represents a heat-up speed feature built from JSON, holding an optional setValue command
 * template, an optional tag taken from the properties value and the shared feature metadata.
 * Jackson calls the companion create, which takes the command out of the commands map and unwraps
 * the metadata from the same object. parseOperatingMode turns a string into a HeatUpSpeedMode, and
 * equals and hashCode compare all three values.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommand
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommandsMap
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2
import com.zenbetor.viconnect.logic.installation.value.mode.HeatUpSpeedMode
import com.zenbetor.viconnect.logic.installation.value.mode.OperatingMode

internal class EvRoomHeatUpSpeedFeature(
    val setValueAction: EvCommand?,
    val tag: String?,
    val metadata: Feature2.Metadata,
) : EnumCommandProvider(metadata), ManualProgramStop {
    override fun parseOperatingMode(value: String): OperatingMode {
        // A string that matches a known speed's value ignoring letter case returns that existing
        // instance; any other string yields a new HeatUpSpeedMode wrapping it unchanged.
        return HeatUpSpeedMode.allSpeeds.firstOrNull { it.value.equals(value, ignoreCase = true) }
            ?: HeatUpSpeedMode(value)
    }

    /**
     * Both getters return the values stored at construction and may be null.
     */
    override fun getCommandTemplate(): EvCommand? = setValueAction
    override fun getCommandName(): String? = tag

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EvRoomHeatUpSpeedFeature) return false

        if (setValueAction != other.setValueAction) return false
        if (tag != other.tag) return false
        if (metadata != other.metadata) return false

        return true
    }

    override fun hashCode(): Int {
        // Null values hash as 0, matching equals, which treats two nulls as equal.
        var result = setValueAction?.hashCode() ?: 0
        result = 31 * result + (tag?.hashCode() ?: 0)
        result = 31 * result + metadata.hashCode()
        return result
    }

    override fun toString(): String {
        return "EvRoomHeatUpSpeedFeature(setValueAction=$setValueAction, tag=$tag, metadata=$metadata)"
    }

    companion object {

        /**
         * Jackson fills properties and commands from their JSON keys and builds the metadata from
         * the remaining fields of the same object.
         */
        @JsonCreator
        @JvmStatic
        fun create(
            @JsonProperty("properties") properties: ValueWrapper2?,
            @JsonProperty("commands") commands: EvCommandsMap?,
            @JsonUnwrapped metadata: Feature2.Metadata
        ): EvRoomHeatUpSpeedFeature = EvRoomHeatUpSpeedFeature(
            setValueAction = EvCommand.getCommand(commands, "setValue", SingleValueHolder::class.java),
            tag = properties?.value,
            metadata = metadata
        )
    }
}
