/*
 * Holds a device's name, its allowed name length range and the optional setName command, built by
 * Jackson through create. create reads the name from the properties object, looks up the setName
 * command and takes the length limits from that command's constraints. setName sends a NameRequest
 * through that command, and isAvailable lets EvCommand decide availability from the same command
 * and a status.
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
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus
import java.io.IOException
import kotlin.jvm.JvmStatic

/**
 * Device name feature
 *
 */
data class EvNameFeature(
    private val nameValue: String?,
    private val minNameLength: Int,
    private val maxNameLength: Int,
    private val setNameAction: EvCommand?,
    private val metadata: Feature2.Metadata
) : GatewayDeviceFeature(metadata), NameFeature {
    override fun getNameValue(): String? {
        return nameValue
    }

    /**
     * Both length limits are 0 when the payload has no setName command.
     */
    override fun getMinNameLength(): Int {
        return minNameLength
    }

    override fun getMaxNameLength(): Int {
        return maxNameLength
    }

    /**
     * CompletableFromSingle completes when the command's Single succeeds, drops its value and
     * passes its error on.
     */
    override fun setName(name: String): Completable {
        val request = NameRequest(name)

        return CompletableFromSingle(EvCommand.execute(setNameAction, request))
    }

    /**
     * setNameAction may be null here, so EvCommand receives the null as it is.
     */
    override fun isAvailable(status: CommandStatus): Boolean {
        return EvCommand.isAvailable(setNameAction, status)
    }

    /**
     * Deserialized from the "properties" object; the value of its name wrapper becomes nameValue.
     */
    class NameProperties @JsonCreator constructor(
        @JsonProperty("name")
        val name: EvStringType?
    )

    /**
     * Serialized as {"name": ...} for the command body; required = true makes Jackson reject JSON
     * without a name when it deserializes one.
     */
    internal class NameRequest @JsonCreator constructor(
        @param:JsonProperty(value = "name", required = true)
        @field:JsonProperty("name")
        private val name: String
    )

    companion object {
        /**
         * Jackson factory: the metadata fields are read unwrapped from the same JSON object that
         * holds "properties" and "commands".
         */
        @JsonCreator
        @Throws(IOException::class)
        @JvmStatic
        fun create(
            @JsonProperty("properties") properties: NameProperties?,
            @JsonProperty("commands") commands: EvCommandsMap?,
            @JsonUnwrapped metadata: Feature2.Metadata
        ): EvNameFeature {
            val setNameAction = EvCommand.getCommand(commands, "setName", NameRequest::class.java)

            // Null when properties, its name or the name's value is missing.
            val deviceName = properties?.name?.value

            // Constraints are read only when the command exists, and the cast expects a numeric
            // value; for example, with no setName command both limits become 0.
            val minNameLength = if (setNameAction != null) (setNameAction.getConstraint("name", "minLength") as Number).toInt() else 0
            val maxNameLength = if (setNameAction != null) (setNameAction.getConstraint("name", "maxLength") as Number).toInt() else 0

            return EvNameFeature(
                deviceName,
                minNameLength,
                maxNameLength,
                setNameAction,
                metadata
            )
        }
    }
}
