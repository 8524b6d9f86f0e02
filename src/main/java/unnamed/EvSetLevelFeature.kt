/*
 * Models a gateway-device feature with an integer level, its allowed range and the command that
 * changes it. Jackson builds it through create from "properties", "commands" and unwrapped
 * metadata. create looks up the "setLevels" command and parses the level from a nested string. It
 * then reads the min, max and stepping of the command's "levels" parameter as constraints.
 * getCommandFor wraps the command's execution in a Completable, and isCompleted asks the same
 * command whether a status counts as available.
 */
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
import com.zenbetor.viconnect.logic.installation.value.IntConstraints
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus
import java.io.IOException

data class EvSetLevelFeature(
    private val level: Int?,
    private val levelConstraints: IntConstraints?,
    private val setTimeAction: EvCommand?,
    private val metadata: Feature2.Metadata
) : GatewayDeviceFeature(metadata), CommandController {
    override fun getTargetValue(): Int? = level

    override fun getConstraints(): IntConstraints? = levelConstraints

    /**
     * The SetLevel payload serializes as {"levels": newValue}; the Single's value is dropped, so
     * callers see only completion or error.
     */
    override fun getCommandFor(newValue: Int): Completable {
        val command = Companion.SetLevel(newValue)
        return CompletableFromSingle(EvCommand.execute(setTimeAction, command))
    }

    override fun isCompleted(status: CommandStatus): Boolean {
        return EvCommand.isAvailable(setTimeAction, status)
    }

    companion object {
        @JsonCreator
        @JvmStatic
        @Throws(IOException::class)
        fun create(
            @JsonProperty(value = "properties") levelsWrapper: LevelsWrapper?,
            @JsonProperty(value = "commands") commandsMap: EvCommandsMap?,
            @JsonUnwrapped metadata: Feature2.Metadata
        ): EvSetLevelFeature {
            val setTimeAction = EvCommand.getCommand(
                commandsMap,
                "setLevels",
                SetLevel::class.java
            )
            // The level arrives as {"levels":{"value":"3"}}, and the string is parsed with toInt,
            // so "3" gives 3 while a non-numeric string throws NumberFormatException. Any missing
            // layer yields null.
            val level: Int? = levelsWrapper?.levels?.value?.toInt()
            // Constraints exist only when the setLevels command was found. Each bound is read as a
            // Number and truncated by toInt, so 2.0 becomes 2.
            val constraints: IntConstraints? = setTimeAction?.let {
                IntConstraints(
                    min = setTimeAction.getConstraint<Number>("levels", "min").toInt(),
                    max = setTimeAction.getConstraint<Number>("levels", "max").toInt(),
                    stepping = setTimeAction.getConstraint<Number>("levels", "stepping").toInt()
                )
            }
            return EvSetLevelFeature(level, constraints, setTimeAction, metadata)
        }

        @SuppressWarnings(value = ["unused"])
        class ValueWrapper @JsonCreator constructor(
            @param:JsonProperty(value = "value", required = true) @field:JsonProperty("value") val value: String?
        )

        @SuppressWarnings(value = ["unused"])
        class LevelsWrapper @JsonCreator constructor(
            @param:JsonProperty(value = "levels", required = true) @field:JsonProperty("levels") val levels: ValueWrapper?
        )

        /**
         * The payload sent with setLevels; the Kotlin property is level, but the JSON key is
         * "levels".
         */
        data class SetLevel @JsonCreator constructor(
            @param:JsonProperty(value = "levels", required = true) @field:JsonProperty("levels") val level: Int
        )
    }
}
