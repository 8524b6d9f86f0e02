/*
 * Builds the fuel minimal-filling feature of a gateway device from its JSON form and lets the app
 * change that setting. Jackson calls the create factory with the properties, the commands and the
 * flattened metadata. create looks up the setMinimalFilling command, reads the current value and
 * unit, and derives numeric limits from the command. setMinimalFilling wraps the new number in a
 * MinimalFillingCommand, runs it through the stored command, and reports only completion or
 * failure.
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
import com.zenbetor.viconnect.logic.installation.value.FloatConstraints
import com.zenbetor.viconnect.logic.installation.value.Unit

import java.io.IOException

class EvFuelMinimalFillingFeature(
    private val value: Float,
    private val unit: Unit,
    private val minimalConstraints: FloatConstraints?,
    private val setMinimalFillingAction: EvCommand?,
    private val metadata: Feature2.Metadata
) : GatewayDeviceFeature(metadata), UnitProvider {

    companion object {
        @JsonCreator
        @JvmStatic
        @Throws(IOException::class)
        fun create(
            @JsonProperty("properties") properties: PropertiesPayload?,
            @JsonProperty("commands") commands: EvCommandsMap,
            @JsonUnwrapped metadata: Feature2.Metadata
        ): EvFuelMinimalFillingFeature {

            // The command is looked up once here and kept, so later writes reuse it; it may be
            // null.
            val setMinimalFillingAction: EvCommand? =
                EvCommand.getCommand(commands, "setMinimalFilling", MinimalFillingCommand::class.java)

            // A missing properties block or value gives NaN and the empty unit rather than
            // failing.
            val value = properties?.value?.value ?: Float.NaN
            val unit = properties?.value?.unit?.model ?: Unit.Empty

            // Limits exist only when the command does. Each of min, max and stepping must be
            // present and numeric, otherwise the cast throws and creation fails.
            val minimalConstraints = setMinimalFillingAction?.let {
                FloatConstraints(
                    (it.getConstraint("minimalFilling", "min") as Number).toFloat(),
                    (it.getConstraint("minimalFilling", "max") as Number).toFloat(),
                    (it.getConstraint("minimalFilling", "stepping") as Number).toFloat()
                )
            }

            return EvFuelMinimalFillingFeature(value, unit, minimalConstraints, setMinimalFillingAction, metadata)
        }
    }

    override fun getUnit(): Unit {
        return this.unit
    }

    override fun getValue(): Number {
        return this.value
    }

    override fun setMinimalFilling(minimalFilling: Float): Completable {
        // The command's Single result is turned into a Completable, which drops its value.
        return CompletableFromSingle(EvCommand.execute(setMinimalFillingAction, MinimalFillingCommand(minimalFilling)))
    }

    override fun toString(): String {
        return "EvFuelMinimalFillingFeature(" +
                "value=${value}, " +
                "unit=${unit}, " +
                "minimalConstraints=${minimalConstraints}, " +
                "setMinimalFillingAction=${setMinimalFillingAction}, " +
                "metadata=${metadata})"
    }

    /**
     * Uses the standard 31-based combination; a null constraints or command field adds 0.
     */
    override fun hashCode(): Int {
        var result = value.hashCode()
        result = 31 * result + unit.hashCode()
        result = 31 * result + (minimalConstraints?.hashCode() ?: 0)
        result = 31 * result + (setMinimalFillingAction?.hashCode() ?: 0)
        result = 31 * result + metadata.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // Float.equals is used for value, so two features that both hold NaN compare equal, which
        // matches hashCode.
        return other is EvFuelMinimalFillingFeature &&
                value.equals(other.value) &&
                unit == other.unit &&
                minimalConstraints == other.minimalConstraints &&
                setMinimalFillingAction == other.setMinimalFillingAction &&
                metadata == other.metadata
    }

    class PropertiesPayload @JsonCreator constructor(
        @param:JsonProperty(required = true, value = "value") val value: EvNumberUnitType
    )

    /**
     * Serialises the new number under the key minimalFilling; when the object is read back, the
     * field is required.
     */
    class MinimalFillingCommand @JsonCreator constructor(
        @field:JsonProperty("minimalFilling")
        @param:JsonProperty(required = true, value = "minimalFilling") private val minimalFilling: Float?
    )
}
