/*
 * Models a gateway device's financial-optimization feature. The companion factory reads nullable
 * boolean properties and a "setActive" command from a JSON payload into an immutable feature
 * object. Later, buildRequest runs that command with an Arguments body to switch the feature on or
 * off. canExecute asks the same command whether a given status allows it, so both calls depend on
 * the command the factory found. Equality, hashing and toString cover all five constructor values.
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

class EvFinancialOptimizationFeature(
    override val isActive: Boolean?,
    val isSubscriptionActive: Boolean?,
    override val isTariffsActive: Boolean?,
    val setActive: EvCommand?,
    val metadata: Feature2.Metadata
) : GatewayDeviceFeature(metadata), FinancialOptimization {

    /**
     * Runs the stored setActive command with a body of {"active": active} and turns its Single
     * into a Completable, so callers see only completion or the error, never the command's result
     * value.
     */
    override fun buildRequest(active: Boolean): Completable {
        return CompletableFromSingle(EvCommand.execute(setActive, Arguments(active)))
    }

    override fun canExecute(status: CommandStatus): Boolean {
        return EvCommand.isAvailable(setActive, status)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is EvFinancialOptimizationFeature) {
            return false
        }
        if (isActive != other.isActive) {
            return false
        }
        if (isSubscriptionActive != other.isSubscriptionActive) {
            return false
        }
        if (isTariffsActive != other.isTariffsActive) {
            return false
        }
        if (setActive != other.setActive) {
            return false
        }
        if (metadata != other.metadata) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Each nullable value adds 0 when null, and the running sum is multiplied by 31 after each
        // addition, while metadata is added last without a multiplier. For example, isActive =
        // true (hash 1231) with the other three null gives 1231·31⁴ = 1136854351, plus
        // metadata.hashCode().
        var result = (isActive?.hashCode() ?: 0) * 31
        result = (result + (isSubscriptionActive?.hashCode() ?: 0)) * 31
        result = (result + (isTariffsActive?.hashCode() ?: 0)) * 31
        result = (result + (setActive?.hashCode() ?: 0)) * 31
        return metadata.hashCode() + result
    }

    override fun toString(): String {
        return "EvFinancialOptimizationFeature(isActive=" + isActive + ", isSubscriptionActive=" + isSubscriptionActive + ", isTariffsActive=" + isTariffsActive + ", setActive=" + setActive + ", metadata=" + metadata + ")"
    }

    /**
     * Request body for the setActive command. The field annotation writes it as a single "active"
     * property, and the creator requires that property when reading it back, so a missing value
     * fails deserialization instead of defaulting.
     */
    data class Arguments @JsonCreator constructor(
        @field:JsonProperty("active")
        @param:JsonProperty(required = true, value = "active")
        private val active: Boolean
    ) {
        override fun toString(): String {
            return "SetActive(active=" + active + ")"
        }
    }

    /**
     * Wire form of the feature's properties; every entry is nullable, and the factory reads only
     * each entry's value.
     */
    data class Properties @JsonCreator constructor(
        @JsonProperty("active")
        val active: EvBooleanType?,
        @JsonProperty("subscriptionActive")
        val subscriptionActive: EvBooleanType?,
        @JsonProperty("tariffsActive")
        val tariffsActive: EvBooleanType?
    ) {
        override fun toString(): String {
            return "Properties(active=" + active + ", subscriptionActive=" + subscriptionActive + ", tariffsActive=" + tariffsActive + ")"
        }
    }

    companion object {
        @JsonCreator
        @JvmStatic
        fun create(
            @JsonProperty("properties") properties: Properties?,
            @JsonProperty("commands") commands: EvCommandsMap?,
            @JsonUnwrapped metadata: Feature2.Metadata
        ): EvFinancialOptimizationFeature {
            val active = properties?.active?.value
            val isSubscriptionActive = properties?.subscriptionActive?.value
            val isTariffActive = properties?.tariffsActive?.value
            // The command is looked up under the "setActive" key and typed by Arguments, the same
            // body buildRequest later sends.
            val setActive =
                EvCommand.getCommand(commands, "setActive", Arguments::class.java)
            return EvFinancialOptimizationFeature(
                active,
                isSubscriptionActive,
                isTariffActive,
                setActive,
                metadata
            )
        }
    }
}
