/*
 * Models a room CO2 sensor feature that Jackson builds from a JSON object with "properties",
 * unwrapped metadata and "commands". The create factory reads the concentration reading and looks
 * up the "setConcentration" command. When that command exists, it also derives min, max and
 * stepping constraints from it. The object exposes the reading and constraints, and writes new
 * values through the same command.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import io.reactivex.Completable
import io.reactivex.internal.operators.completable.CompletableFromSingle
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommand
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommandsMap
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.GatewayDeviceFeature
import com.zenbetor.viconnect.logic.installation.value.IntConstraints
import com.zenbetor.viconnect.logic.installation.value.NumberUnit
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus
import java.io.IOException
import kotlin.jvm.JvmStatic

data class EvRoomCo2SensorFeature(
    val concentration: Int,
    val concentrationConstraints: IntConstraints?,
    private val setConcentration: EvCommand?,
    val metadata: Feature2.Metadata,
) : GatewayDeviceFeature(metadata), ValueConstraintsSource {

    override fun getValue() = concentration

    override fun getConstraints() = concentrationConstraints

    override fun canExecute(status: CommandStatus) = EvCommand.isAvailable(setConcentration, status)

    override fun getItem(item: Int): Completable {
        // Sends the value as a SetConcentrationRequest through the stored command, then turns the
        // single result into a Completable that drops the emitted value.
        return CompletableFromSingle(EvCommand.execute(setConcentration, SetConcentrationRequest(item)))
    }

    companion object {
        @JsonCreator
        @JvmStatic
        @Throws(IOException::class)
        fun create(
            @JsonProperty("properties") properties: Properties?,
            @JsonUnwrapped metadata: Feature2.Metadata,
            @JsonProperty("commands") commands: EvCommandsMap?
        ): EvRoomCo2SensorFeature {
            // Yields null when the map has no "setConcentration" entry, and the constraints below
            // then stay null.
            val setConcentrationCommand = EvCommand.getCommand(commands, "setConcentration", SetConcentrationRequest::class.java)
            return EvRoomCo2SensorFeature(
                properties?.concentration?.value?.toInt() ?: 0,
                setConcentrationCommand?.let {
                    IntConstraints(
                        (it.getConstraint("concentration", "min") as Number).toInt(),
                        (it.getConstraint("concentration", "max") as Number).toInt(),
                        (it.getConstraint("concentration", "stepping") as Number).toInt()
                    )
                },
                setConcentrationCommand,
                metadata
            )
        }
    }

    class Properties @JsonCreator constructor(
        @JsonProperty("concentration", required = true) concentration: EvNumberUnitType
    ) {
        /**
         * Stores the reading as an integer together with the unit's model. When properties are
         * absent, the factory falls back to a concentration of 0.
         */
        val concentration = NumberUnit(concentration.value.toInt(), concentration.unit.model)
    }

    /**
     * Body of the setConcentration command, serialized as a single "concentration" field.
     */
    class SetConcentrationRequest @JsonCreator constructor(
        @param:JsonProperty("concentration", required = true) @field:JsonProperty("concentration") private val concentration: Int
    )
}
