package unnamed

import io.reactivex.internal.operators.completable.CompletableFromSingle
import io.reactivex.Completable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommand
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommandsMap
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.GatewayDeviceFeature
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus
import com.zenbetor.viconnect.logic.installation.value.mode.FloorHeatingChannelValveMode
import com.zenbetor.viconnect.logic.installation.value.mode.OperatingMode
import java.io.IOException

/**
 * Ev feature wrapper which provides the ability to get the [FloorHeatingChannelValveMode] in the installation
 * or to set it to a new value.
 * @param value the current value of the feature
 * @param supportedValues a list containing the supported modes
 * @param setTypeAction the action for setting another mode
 * @param metadata [Feature2.Metadata] of the feature
 */
data class EvFloorHeatingChannelValveModeFeature(
    private val value: FloorHeatingChannelValveMode,
    val supportedValues: List<OperatingMode>,
    val setTypeAction: EvCommand?,
    val metadata: Feature2.Metadata
) : GatewayDeviceFeature(metadata), SmartNoteMarker {

    override fun getValue(): OperatingMode = value

    override fun getOperatingModes(): List<OperatingMode> = supportedValues

    override fun createSetModeRequest(mode: OperatingMode): Completable = setMode(mode)

    /**
     * The mode's key is sent as the "type" argument of the setType command.
     */
    override fun setMode(mode: OperatingMode): Completable {
        val argument = SetTypeArgument(mode.mode)
        return CompletableFromSingle(EvCommand.execute(setTypeAction, argument))
    }

    /**
     * Whether a value can be set depends only on the setType command's availability for the given
     * status.
     */
    override fun canExecute(status: CommandStatus): Boolean {
        return EvCommand.isAvailable(setTypeAction, status)
    }

    override fun toString(): String {
        return "EvFloorHeatingChannelValveModeFeature(" +
            "value=$value, " +
            "supportedValues=$supportedValues, " +
            "setTypeAction=$setTypeAction, " +
            "metadata=$metadata" +
            ")"
    }

    /**
     * Only the string inside the required "type" property is kept; the EvStringType wrapper is
     * dropped.
     */
    class Properties2 @JsonCreator constructor(
        @JsonProperty("type", required = true)
        value: EvStringType
    ) {
        val type: String = value.value
    }

    /**
     * The field is private, but the field annotation still serializes it under "type".
     */
    class SetTypeArgument @JsonCreator constructor(
        @param:JsonProperty("type", required = true)
        @field:JsonProperty("type")
        private val type: String
    )

    companion object {
        /**
         * Creates [EvFloorHeatingChannelValveModeFeature] instance from the given backend protocol values
         * @param properties the properties received from the backend via framework
         * @param commands a map of the commands of the installation
         * @param metadata the base metadata information of the feature
         */
        @JvmStatic
        @JsonCreator
        @Throws(IOException::class)
        fun create(
            @JsonProperty("properties")
            properties: Properties2?,

            @JsonProperty("commands")
            commands: EvCommandsMap?,

            @JsonUnwrapped
            metadata: Feature2.Metadata
        ): EvFloorHeatingChannelValveModeFeature {
            // setTypeAction is null when the installation offers no "setType" command.
            val setTypeAction = EvCommand.getCommand(commands, "setType", SetTypeArgument::class.java)
            // When properties are missing, the mode is looked up by the name "unknown".
            val mode = FloorHeatingChannelValveMode.fromName(if (properties != null) properties.type else "unknown")
            // Supported modes come from the "enum" constraint on the command's "type" parameter.
            // Without the command the list is empty, so no other modes are offered.
            val supportedValues = if (setTypeAction != null) {
                setTypeAction.getConstraint<List<String>>("type", "enum").map {
                    FloorHeatingChannelValveMode.fromName(it)
                }
            } else {
                listOf()
            }
            return EvFloorHeatingChannelValveModeFeature(
                value = mode,
                supportedValues = supportedValues,
                setTypeAction = setTypeAction,
                metadata = metadata
            )
        }
    }
}
