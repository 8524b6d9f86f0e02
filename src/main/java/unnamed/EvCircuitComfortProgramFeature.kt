/*
 * Models an activatable comfort program with a target temperature, built from Jackson input by
 * create. create reads the active flag, temperature and unit from Properties, picks the
 * setTemperature command and the activate action, and derives temperature constraints from
 * whichever of them declares them. Temperature changes then take one of two paths. setTargetValue
 * sends the temperature through the activate action, and toRange sends it through setTemperature.
 * isAccepted and isCommandAccepted report whether each path is available for a status.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommand
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommandsMap
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.EvActivatableFeature
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2
import com.zenbetor.viconnect.logic.installation.value.FloatConstraints
import com.zenbetor.viconnect.logic.installation.value.Unit
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus
import java.io.IOException
import kotlin.jvm.JvmStatic
import io.reactivex.Completable
import io.reactivex.internal.operators.completable.CompletableFromSingle

data class EvCircuitComfortProgramFeature(

    private val isActive: Boolean,

    private val temperature: Float?,

    private val unit: Unit,

    private val temperatureConstraints: FloatConstraints,

    private val activatableFeatureActions: EvActivatableFeature.Actions,

    private val setTemperatureAction: EvCommand?,

    val metadata: Feature2.Metadata

) : EvActivatableFeature(metadata), ListenerTarget {
    override fun isActive() = isActive
    override fun getUnit() = unit

    override fun getTargetValue(): Float? = temperature

    override fun actions(): EvActivatableFeature.Actions = activatableFeatureActions

    override fun getConstraints(): FloatConstraints = temperatureConstraints

    /**
     * The activate action must be available for the status and must also declare a "temperature"
     * parameter, because setTargetValue sends its temperature through that action.
     */
    override fun isAccepted(status: CommandStatus): Boolean {
        return EvCommand.isAvailable(activatableFeatureActions.activateAction, status) &&
                EvCommand.hasParams(activatableFeatureActions.activateAction, "temperature")
    }

    /**
     * Checks only the setTemperature command, which is the one that toRange sends.
     */
    override fun isCommandAccepted(status: CommandStatus): Boolean =
        EvCommand.isAvailable(setTemperatureAction, status)

    data class Properties @JsonCreator constructor(
        @JsonProperty(value = "active", required = true)
        val active: EvBooleanType,
        @JsonProperty(value = "temperature", required = true)
        val temperature: EvNumberUnitType
    )

    /**
     * Serialized as "targetTemperature", the same parameter whose min, max and stepping create
     * reads.
     */
    data class SetTemperature @JsonCreator constructor(
        @field:JsonProperty("targetTemperature")
        @JsonProperty(value = "targetTemperature", required = true)
        val temperature: Float
    )

    /**
     * Unlike SetTemperature, the temperature here is optional and nullable.
     */
    data class ActivateWithTemperature @JsonCreator constructor(
        @field:JsonProperty("temperature")
        @JsonProperty(value = "temperature")
        val temperature: Float?
    )

    /**
     * CompletableFromSingle discards the command's result value and signals only completion or
     * error.
     */
    override fun setTargetValue(newTemperature: Float): Completable {
        return CompletableFromSingle(
            EvCommand.execute(
                activatableFeatureActions.activateAction,
                ActivateWithTemperature(newTemperature)
            )
        )
    }

    /**
     * Unlike setTargetValue, the command's result is kept and wrapped in CommandCompletable.
     */
    override fun toRange(newTemperature: Float): CommandCompletable =
        CommandCompletable(EvCommand.execute(setTemperatureAction, SetTemperature(newTemperature)))

    companion object {

        @JvmStatic
        @JsonCreator
        @Throws(IOException::class)
        fun create(
            @JsonProperty("properties") properties: Properties?,
            @JsonProperty("commands") commands: EvCommandsMap?,
            @JsonUnwrapped metadata: Feature2.Metadata
        ): EvCircuitComfortProgramFeature {

            val activatableFeatureActions = EvActivatableFeature.Actions(commands)

            val temperature = properties?.temperature?.value

            val temperatureCommand =
                EvCommand.getCommand(commands, "setTemperature", SetTemperature::class.java)

            // Missing properties or a missing active flag count as inactive.
            val isActive = properties?.active?.value ?: false

            // Falls back to Celsius when the temperature carries no unit.
            val unit = properties?.temperature?.unit?.model ?: Unit.Celsius

            val activateAction = activatableFeatureActions.activateAction

            // The setTemperature command takes priority. After it, the activate action is used if
            // it has a "temperature" parameter. Otherwise the range collapses to a single fixed
            // value.
            val constraints = when {
                temperatureCommand != null -> {
                    // A null or non-numeric constraint makes the "as Number" cast throw. For
                    // example, min 5, max 30 and stepping 0.5 yield FloatConstraints(5f, 30f,
                    // 0.5f).
                    val minTemp = (temperatureCommand.getConstraint(
                        "targetTemperature", "min"
                    ) as Number).toFloat()
                    val maxTemp = (temperatureCommand.getConstraint(
                        "targetTemperature", "max"
                    ) as Number).toFloat()
                    val step = (temperatureCommand.getConstraint(
                        "targetTemperature", "stepping"
                    ) as Number).toFloat()
                    FloatConstraints(minTemp, maxTemp, step)
                }
                activateAction != null && activateAction.params.containsKey("temperature") -> {
                    val minTemp = (activateAction
                        .getConstraint("temperature", "min") as Number).toFloat()
                    val maxTemp = (activateAction
                        .getConstraint("temperature", "max") as Number).toFloat()
                    val step = (activateAction
                        .getConstraint("temperature", "stepping") as Number).toFloat()
                    FloatConstraints(minTemp, maxTemp, step)

                }
                else -> {
                    // For example, a temperature of 21 gives FloatConstraints(21f, 21f, 1f). With
                    // no temperature at all, both bounds are NaN.
                    val value = temperature ?: Float.NaN
                    FloatConstraints(value, value, 1f)
                }
            }

            return EvCircuitComfortProgramFeature(
                isActive,
                temperature,
                unit,
                constraints,
                activatableFeatureActions,
                temperatureCommand,
                metadata
            )
        }
    }
}
