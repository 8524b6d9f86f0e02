/*
 * Builds a display-orientation feature from gateway JSON and turns a chosen mode into a
 * set-orientation command. The factory reads the current orientation from the properties, looks up
 * the "setOrientation" command and takes the supported modes from that command's "orientation"
 * enum constraint. The instance keeps the command, so later calls can run it with a new mode or
 * check a command status against it.
 */
package unnamed

import io.reactivex.internal.operators.completable.CompletableFromSingle
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommand
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommandsMap
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.GatewayDeviceFeature
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus
import com.zenbetor.viconnect.logic.installation.value.mode.DisplayOrientationMode
import com.zenbetor.viconnect.logic.installation.value.mode.OperatingMode
import java.io.IOException

data class EvDisplayOrientationFeature(
    override val value: OperatingMode, override val supportedValues: List<OperatingMode>,
    private val setOrientationAction: EvCommand?,
    private val metadata: Feature2.Metadata
) :
    GatewayDeviceFeature(metadata), SelectableModeFeature {

    companion object {
        @JvmStatic
        @JsonCreator
        @Throws(IOException::class)
        fun fromJson(
            @JsonProperty("properties") properties: OrientationProperties?,
            @JsonProperty("commands") commands: EvCommandsMap?,
            @JsonUnwrapped metadata: Feature2.Metadata
        ): EvDisplayOrientationFeature {
            val setOrientationAction =
                EvCommand.getCommand(commands, "setOrientation", SetOrientationParams::class.java)
            // If the properties block or its orientation value is missing, the name "unknown" is
            // mapped instead, so a value is always produced.
            val displayOrientation = DisplayOrientationMode.fromName(properties?.orientation?.value ?: "unknown")
            // With no setOrientation command, or no enum constraint on it, the supported list is
            // empty; each enum entry is cast to String, so a non-string entry throws here.
            val supportedValues = (setOrientationAction?.getConstraint("orientation", "enum") as List<*>?)
                ?.map { DisplayOrientationMode.fromName(it as String) } ?: emptyList()
            return EvDisplayOrientationFeature(
                value = displayOrientation, supportedValues = supportedValues,
                setOrientationAction = setOrientationAction, metadata = metadata
            )
        }

        class OrientationProperties @JsonCreator constructor(
            @JsonProperty(value = "orientation", required = true) val orientation: EvStringType
        )

        class SetOrientationParams @JsonCreator constructor(
            @JsonProperty(value = "orientation", required = true)
            @field:JsonProperty("orientation")
            private val orientation: String,
        )
    }

    /**
     * The mode's name becomes the orientation parameter, the stored command goes through as it is,
     * even when null, and the Single from execute is adapted to a Completable.
     */
    override fun createSetAction(value: OperatingMode) =
        CompletableFromSingle(
            EvCommand.execute(setOrientationAction, SetOrientationParams(value.mode))
        )

    /**
     * Availability is judged by EvCommand against the same stored command that createSetAction
     * runs.
     */
    override fun matchesStatus(status: CommandStatus) = EvCommand.isAvailable(setOrientationAction, status)
}
