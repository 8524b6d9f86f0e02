/*
 * Models a device display's brightness: the current reading, the bounds for changing it and the
 * command that changes it, all built from JSON by Factory.create. create looks up the
 * "setBrightness" command, turns its "brightness" min, max and stepping constraints into
 * IntConstraints, and reads the current value from the brightness property. getItem wraps a
 * requested value in BrightnessCommandArgs and runs that command, and isExecutable asks EvCommand
 * whether the same command is available for a given status.
 */
package unnamed

import io.reactivex.internal.operators.completable.CompletableFromSingle
import io.reactivex.Completable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommand
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommandsMap
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2.Metadata
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.GatewayDeviceFeature
import com.zenbetor.viconnect.logic.installation.value.IntConstraints
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus
import java.io.IOException
import kotlin.jvm.JvmStatic

data class EvDisplayBrightnessFeature(
    val brightness: Int?,
    private val constraints: IntConstraints?,
    val setBrightnessCommand: EvCommand?,
    val metadata: Metadata
) : GatewayDeviceFeature(metadata), IntValueControl2 {

    /**
     * Null whenever create found no "setBrightness" command, because the constraints are only
     * built from that command.
     */
    override fun getConstraints(): IntConstraints? = constraints

    override fun getValue(): Int? {
        return brightness
    }

    override fun getItem(item: Int): Completable {
        val brightnessCommandArgs: BrightnessCommandArgs = BrightnessCommandArgs(item)
        // The Completable finishes when the Single from execute succeeds; the Single's value is
        // dropped.
        return CompletableFromSingle(EvCommand.execute(setBrightnessCommand, brightnessCommandArgs))
    }

    override fun isExecutable(commandStatus: CommandStatus): Boolean {
        return EvCommand.isAvailable(setBrightnessCommand, commandStatus)
    }

    companion object Factory {
        @JsonCreator
        @JvmStatic
        @Throws(IOException::class)
        fun create(
            @JsonProperty(value = "properties") properties: Properties?, @JsonProperty(
                value = "commands"
            ) commands: EvCommandsMap?, @JsonUnwrapped metadata: Metadata
        ): EvDisplayBrightnessFeature {
            // Nullable: when the lookup finds nothing, both the command and the constraints stay
            // null.
            val setBrightnessCommand: EvCommand? = EvCommand.getCommand(
                commands,
                "setBrightness", BrightnessCommandArgs::class.java
            )
            var constraints: IntConstraints? = null
            if (setBrightnessCommand != null) {
                // Each constraint is cast to Number, so a missing (null) or non-numeric entry
                // throws here; toInt truncates, e.g. min 0.0, max 100.0, stepping 5.0 gives
                // IntConstraints(0, 100, 5).
                constraints = IntConstraints(
                    (setBrightnessCommand.getConstraint("brightness", "min") as Number).toInt(),
                    (setBrightnessCommand.getConstraint("brightness", "max") as Number).toInt(),
                    (setBrightnessCommand.getConstraint("brightness", "stepping") as Number)
                        .toInt()
                )
            }
            // The brightness is null when the properties or their brightness entry are absent;
            // otherwise the value is converted with toInt.
            return EvDisplayBrightnessFeature(
                if ((properties != null)
                    && (properties.brightness != null)
                ) properties.brightness.value.toInt() else null,
                constraints,
                setBrightnessCommand,
                metadata
            )
        }

        class Properties @JsonCreator constructor(
            @param:JsonProperty(value = "brightness", required = true) val brightness: EvNumberUnitType?
        )

        /**
         * Annotated on both the field and the constructor parameter, so the key "brightness" is
         * used both when the field is written and when the class is created.
         */
        class BrightnessCommandArgs @JsonCreator constructor(
            @field:JsonProperty(
                value = "brightness",
                required = true
            )
            @param:JsonProperty(
                value = "brightness",
                required = true
            ) private val brightness: Int
        )
    }
}
