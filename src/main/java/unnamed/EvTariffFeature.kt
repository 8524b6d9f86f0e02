/*
 * Models a tariff price feature that can be both read and changed. Jackson calls create with the
 * properties, the commands map and the unwrapped metadata. create looks up the "setTariff"
 * command, reads the current price, and builds min, max and step constraints from that command's
 * "price" constraints. Through FloatValueCommandView, callers read the value and its constraints,
 * then call createCommand. createCommand wraps the new price in TariffPriceParams and runs
 * setTariff, adapting the resulting Single into a Completable.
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

class EvTariffFeature(
    val price: Float,
    val priceConstraints: FloatConstraints?,
    val setTariff: EvCommand?,
    val metadata: Feature2.Metadata
)
    : GatewayDeviceFeature(metadata), FloatValueCommandView {

    /**
     * This is NaN when the payload carried no price value, so callers must not treat it as a real
     * tariff.
     */
    override fun getCurrentValue() = price

    /**
     * This is null when the device offered no setTariff command, meaning the price cannot be
     * changed.
     */
    override fun getConstraints() = priceConstraints

    class TariffProperties @JsonCreator constructor(
        @param:JsonProperty("value", required = true) val value: EvNumberUnitType
    )

    /**
     * The serialized params give the command body {"price": value}. The Single's result value is
     * dropped, and only completion or an error reaches the caller.
     */
    override fun createCommand(value: Float): Completable {
        val paramsObj = TariffPriceParams(value)
        val commeand = EvCommand.execute(setTariff, paramsObj)
        return CompletableFromSingle(commeand)
    }

    /**
     * The answer depends entirely on EvCommand.isAvailable for the setTariff command, which may be
     * null.
     */
    override fun isCommandPending(commandStatus: CommandStatus): Boolean {
        return EvCommand.isAvailable(setTariff, commandStatus)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EvTariffFeature) return false

        // compareTo is used instead of ==, so two features that both hold a NaN price still
        // compare equal, matching price.hashCode.
        if (price.compareTo(other.price) != 0) return false
        if (priceConstraints != other.priceConstraints) return false
        if (setTariff != other.setTariff) return false
        if (metadata != other.metadata) return false

        return true
    }

    override fun hashCode(): Int {
        var result = price.hashCode()
        result = 31 * result + (priceConstraints?.hashCode() ?: 0)
        result = 31 * result + (setTariff?.hashCode() ?: 0)
        result = 31 * result + metadata.hashCode()
        return result
    }

    override fun toString(): String {
        return "EvTariffFeature(" +
            "price=$price, " +
            "priceConstraints=$priceConstraints, " +
            "setTariff=$setTariff, " +
            "metadata=$metadata" +
            ")"
    }

    /** Class holding command input data. */
    @Suppress("unused")
    class TariffPriceParams @JsonCreator constructor(
        @param:JsonProperty("price", required = true) @field:JsonProperty("price") private val price: Float
    )

    companion object {
        @JsonCreator @JvmStatic
        @Throws(IOException::class)
        fun create(
            @JsonProperty("properties") properties: TariffProperties?,
            @JsonProperty("commands") commands: EvCommandsMap?,
            @JsonUnwrapped metadata: Feature2.Metadata
        ): EvTariffFeature {
            // The commands map may be null. Whether a command is found decides if constraints are
            // built at all.
            val setTariffCommand = EvCommand.getCommand(commands, "setTariff", TariffPriceParams::class.java)

            // NaN marks a missing price, because the property type is a non-null Float.
            val price = properties?.value?.value ?: Float.NaN
            // When the command exists, its "min", "max" and "stepping" constraints must all be
            // numbers. A missing or non-numeric value fails the cast and aborts deserialization.
            // "stepping" becomes the step field.
            val constraints = setTariffCommand?.let {
                FloatConstraints(
                    min = (setTariffCommand.getConstraint("price", "min") as Number).toFloat(),
                    max = (setTariffCommand.getConstraint("price", "max") as Number).toFloat(),
                    step = (setTariffCommand.getConstraint("price", "stepping") as Number).toFloat()
                )
            }
            return EvTariffFeature(price, constraints, setTariffCommand, metadata)
        }
    }
}
