/*
 * Models a gateway feature with a float value in a unit, optional range constraints and an
 * optional "setValue" command. Jackson builds it through create: the value and unit come from
 * "properties", and the constraints are read from the setValue command's min, max and stepping.
 * The private fields are exposed only through the FloatValueControl getters.
 */
package unnamed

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
import kotlin.jvm.JvmStatic

data class EvFloorHeatingDamageProtectionFeature(
    private val value: Float?,
    private val unit: Unit,
    private val constraints: FloatConstraints?,
    val setValueAction: EvCommand?,
    val metadata: Feature2.Metadata
) : GatewayDeviceFeature(metadata), FloatValueControl {
    override fun getValue() = value
    override fun getUnit() = unit
    override fun getConstraints() = constraints

    /**
     * Wrapper for the "properties" object. Its single "value" is an EvNumberUnitType that carries
     * both the number and its unit.
     */
    class ValueProperties @JsonCreator
    constructor(
        @JsonProperty(required = true, value = "value")
        val value: EvNumberUnitType
    )

    /**
     * The argument type registered for the setValue command. The field annotation keeps the JSON
     * name "value" on the private field.
     */
    class ValueArgument @JsonCreator constructor(
        @param:JsonProperty(required = true, value = "value")
        @field:JsonProperty("value")
        private val value: Float
    )


    companion object {
        @Throws(IOException::class)
        @JsonCreator @JvmStatic
        fun create(
            @JsonProperty("properties") data: ValueProperties?,
            @JsonProperty("commands") commands: EvCommandsMap?,
            @JsonUnwrapped  metadata: Feature2.Metadata
        ): EvFloorHeatingDamageProtectionFeature {

            // This is null when the commands do not provide a setValue action. In that case the
            // feature has no constraints.
            val setCommand = EvCommand.getCommand(commands, "setValue", ValueArgument::class.java)
            return EvFloorHeatingDamageProtectionFeature(
                data?.value?.value,
                data?.value?.unit?.model ?: Unit.Celsius,
                if (setCommand != null) {
                    // Once the command exists, all three constraints must be present and numeric,
                    // because they are cast to Number. Casting through Number accepts both integer
                    // and decimal JSON, e.g. min 10 becomes 10.0f and stepping 0.5 stays 0.5f.
                    FloatConstraints(
                        (setCommand.getConstraint("value", "min") as Number).toFloat(),
                        (setCommand.getConstraint("value", "max") as Number).toFloat(),
                        (setCommand.getConstraint("value", "stepping") as Number).toFloat()
                    )
                } else null,
                setCommand,
                metadata
            )
        }
    }

}
