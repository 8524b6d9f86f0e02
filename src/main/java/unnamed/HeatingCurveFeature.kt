/*
 * Models a heating curve feature read from gateway JSON through Jackson. create pulls slope and
 * shift from the optional properties and looks up an optional setCurve command. Each value gets
 * its constraints from that command's min, max and stepping, or is pinned to its current value
 * when the command is missing. createCommand sends slope and shift together in one CurveParams
 * body and exposes the resulting Single as a Completable. equals, hashCode and toString cover all
 * six constructor fields.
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
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus
import java.io.IOException

class HeatingCurveFeature(
    val slope: Float,
    val shift: Float,
    val slopeConstraints: FloatConstraints,
    val shiftConstraints: FloatConstraints,
    val setCurveCommand: EvCommand?,
    val metadata: Feature2.Metadata,
) : GatewayDeviceFeature(metadata), FloatValueFeature {

    override fun getMinimum(): Float {
        return slope
    }

    /**
     * setCurveCommand may be null here; it is passed to isAvailable unchanged.
     */
    public override fun canApply(status: CommandStatus): Boolean {
        return EvCommand.isAvailable(setCurveCommand, status)
    }

    public override fun getMinConstraints(): FloatConstraints {
        return slopeConstraints
    }

    public override fun getMaxConstraints(): FloatConstraints {
        return shiftConstraints
    }

    /**
     * Both values always travel in one request, so changing only one of them means passing the
     * current value of the other.
     */
    public override fun createCommand(slope: Float, shift: Float): Completable {
        val params = CurveParams(slope, shift)
        val single = EvCommand.execute(setCurveCommand, params)
        return CompletableFromSingle(single)
    }

    public override fun getValue(): Float {
        return this.shift
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is HeatingCurveFeature) {
            return false
        }
        val feature: HeatingCurveFeature = other
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, so two
        // features built without properties, with both values NaN, can still compare equal.
        if (java.lang.Float.compare(slope, feature.slope) != 0) {
            return false
        }
        if (java.lang.Float.compare(shift, feature.shift) != 0) {
            return false
        }
        if (slopeConstraints != feature.slopeConstraints) {
            return false
        }
        if (shiftConstraints != feature.shiftConstraints) {
            return false
        }
        return if (setCurveCommand != feature.setCurveCommand) {
            false
        } else metadata == feature.metadata
    }

    /**
     * Uses Float.hashCode and the same fields as equals, so NaN values hash alike, in line with
     * Float.compare; 0x1f is the multiplier 31.
     */
    override fun hashCode(): Int {
        var result = java.lang.Float.hashCode(slope)
        result = result * 0x1f + java.lang.Float.hashCode(shift)
        result = result * 0x1f + slopeConstraints.hashCode()
        result = result * 0x1f + shiftConstraints.hashCode()
        result = result * 0x1f + (setCurveCommand?.hashCode() ?: 0)
        return result * 0x1f + metadata.hashCode()
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("EvHeatingCurveFeature(slope=").append(slope).append(", shift=").append(shift)
            .append(", slopeConstraints=").append(slopeConstraints).append(", shiftConstraints=")
            .append(shiftConstraints).append(", setCurveCommand=")
        sb.append(setCurveCommand).append(", metadata=").append(metadata)
        sb.append(")")
        return sb.toString()
    }

    /**
     * Incoming properties block; both slope and shift are marked required and arrive as
     * EvFloatType wrappers, read through their value.
     */
    class Properties @JsonCreator constructor(
        @JsonProperty(value = "slope", required = true) val slope: EvFloatType,
        @JsonProperty(value = "shift", required = true) val shift: EvFloatType,
    )

    /**
     * Outgoing body of setCurve; the field annotations let Jackson write the private fields under
     * "slope" and "shift" without getters.
     */
    class CurveParams @JsonCreator constructor(
        @param:JsonProperty(value = "slope", required = true) @field:JsonProperty("slope") private val slope: Float,
        @param:JsonProperty(value = "shift", required = true) @field:JsonProperty("shift") private val shift: Float,
    )

    companion object {
        @JvmStatic
        @JsonCreator
        @Throws(IOException::class)
        fun create(
            @JsonProperty("properties") properties: Properties?,
            @JsonProperty("commands") commands: EvCommandsMap?,
            @JsonUnwrapped metadata: Feature2.Metadata,
        ): HeatingCurveFeature {
            // A missing properties block or value leaves NaN, and that NaN then becomes the pinned
            // min and max below when there is no command.
            val slope: Float = properties?.slope?.value ?: Float.NaN
            val shift: Float = properties?.shift?.value ?: Float.NaN
            // The lookup takes CurveParams as the parameter type; a null result means no setCurve
            // command is available.
            val setCurveCommand = EvCommand.getCommand(
                commands,
                "setCurve",
                CurveParams::class.java
            )
            // Without the command, the current value is the only allowed one.
            val slopeConstraints: FloatConstraints = if (setCurveCommand != null) {
                // Each of min, max and stepping must come back as a Number, or the cast fails and
                // create throws.
                FloatConstraints(
                    (setCurveCommand.getConstraint("slope", "min") as Number).toFloat(),
                    (setCurveCommand.getConstraint("slope", "max") as Number).toFloat(),
                    (setCurveCommand.getConstraint("slope", "stepping") as Number).toFloat(),
                )
            } else {
                // For example, slope 1.4 with no command gives FloatConstraints(1.4, 1.4, 1.0), so
                // only the current value fits.
                FloatConstraints(
                    slope,
                    slope,
                    1.0f,
                )
            }
            val shiftConstraints: FloatConstraints = if (setCurveCommand != null) {
                FloatConstraints(
                    (setCurveCommand.getConstraint("shift", "min") as Number).toFloat(),
                    (setCurveCommand.getConstraint("shift", "max") as Number).toFloat(),
                    (setCurveCommand.getConstraint("shift", "stepping") as Number).toFloat(),
                )
            } else {
                // Same pinning as for slope; for example, shift 5.0 with no command gives
                // FloatConstraints(5.0, 5.0, 1.0).
                FloatConstraints(
                    shift,
                    shift,
                    1.0f,
                )
            }
            return HeatingCurveFeature(
                slope = slope,
                shift = shift,
                slopeConstraints = slopeConstraints,
                shiftConstraints = shiftConstraints,
                setCurveCommand = setCurveCommand,
                metadata = metadata,
            )
        }
    }
}
