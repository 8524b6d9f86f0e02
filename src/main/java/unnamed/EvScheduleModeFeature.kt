/*
 * Models a schedule-mode feature read from JSON. The Jackson factory takes the "setMode" command
 * from the commands map and the mode key from the properties wrapper, and the instance then
 * exposes them as its command and mode key. parseMode turns a tag into a known ScheduleMode,
 * ignoring case, or wraps an unknown tag in a new ScheduleMode. Equality and hashing cover the
 * command, the mode key and the metadata together.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommand
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommandsMap
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2
import com.zenbetor.viconnect.logic.installation.value.mode.OperatingMode
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleMode

class EvScheduleModeFeature(
    private val setModeAction: EvCommand?,
    private val modeKey: String?,
    val metadata: Feature2.Metadata,
) : EvOperatingModeFeature(metadata), ModeHolder {
    override fun getModeKey() = modeKey

    /**
     * A tag that differs from a known mode only in case returns that known instance. Any other tag
     * yields a fresh ScheduleMode(tag), so the result is never null.
     */
    override fun parseMode(tag: String): OperatingMode =
        ScheduleMode.modes.firstOrNull { it.mode.equals(tag, ignoreCase = true) }
            ?: ScheduleMode(tag)

    override fun getCommand(): EvCommand? = setModeAction

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EvScheduleModeFeature) return false

        if (setModeAction != other.setModeAction) return false
        if (modeKey != other.modeKey) return false
        return metadata == other.metadata
    }

    override fun hashCode(): Int {
        var result = setModeAction?.hashCode() ?: 0
        result = 31 * result + (modeKey?.hashCode() ?: 0)
        result = 31 * result + metadata.hashCode()
        return result
    }

    override fun toString(): String {
        return "EvScheduleModeFeature(setModeAction=$setModeAction, tag=$modeKey, metadata=$metadata)"
    }

    companion object {

        @JsonCreator
        @JvmStatic
        fun create(
            @JsonProperty("properties") holder: ValueWrapper2?,
            @JsonProperty("commands") commands: EvCommandsMap?,
            @JsonUnwrapped metadata: Feature2.Metadata,
        ): EvScheduleModeFeature {
            val command = EvCommand.getCommand(commands, "setMode", SetModeRequest::class.java)
            // A missing properties object leaves modeKey null.
            return EvScheduleModeFeature(
                setModeAction = command,
                modeKey = holder?.value,
                metadata = metadata
            )
        }
    }
}
