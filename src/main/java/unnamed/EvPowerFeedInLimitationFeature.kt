/*
 * Builds a gateway-device feature for power feed-in limitation from its JSON form. Jackson calls
 * the companion create, which maps the raw mode and limit-type strings to enums, converts the
 * limit to a NumberUnit and looks up three commands by name. The resulting immutable object
 * exposes the mode through PowerFeedinLimitationSource and holds the commands for changing mode,
 * limit type and limit. equals, hashCode and toString cover all seven constructor values.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommand
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommandsMap
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2.Metadata
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.GatewayDeviceFeature
import com.zenbetor.viconnect.logic.installation.value.NumberUnit
import com.zenbetor.viconnect.logic.installation.value.limitation.FeedInLimitType
import com.zenbetor.viconnect.logic.installation.value.limitation.PowerFeedinLimitation

class EvPowerFeedInLimitationFeature(
    val limitation: PowerFeedinLimitation?,
    val limit: NumberUnit<Float>?,
    val limitType: FeedInLimitType?,
    val setModeAction: EvCommand?,
    val setLimitTypeAction: EvCommand?,
    val setLimitAction: EvCommand?,
    val metadata: Metadata,
) : GatewayDeviceFeature(
    metadata
), PowerFeedinLimitationSource {
    override fun getPowerFeedinLimitation(): PowerFeedinLimitation? = this.limitation

    companion object Factory {
        /**
         * Jackson builds instances through this static factory rather than the constructor.
         * Metadata is read from the fields of the same JSON object, not from a nested key.
         */
        @JvmStatic
        @JsonCreator
        fun create(
            @JsonProperty("properties") properties: PowerFeedInLimitationProperties?,
            @JsonUnwrapped metadata: Metadata,
            @JsonProperty("commands") commands: EvCommandsMap?
        ): EvPowerFeedInLimitationFeature {
            // Mode is null when properties or the mode string is absent. Any string not listed
            // below, such as "off", becomes UNKNOWN rather than failing deserialization.
            val mode = properties?.mode?.value?.let {
                when (it) {
                    "deactivated" -> PowerFeedinLimitation.DEACTIVATED
                    "activated" -> PowerFeedinLimitation.ACTIVATED
                    "remote" -> PowerFeedinLimitation.REMOTE
                    "internalHEMSWithControlbox" -> PowerFeedinLimitation.INTERNAL_HEMS_WITH_CONTROLBOX
                    "homeEnergyManagementSystem" -> PowerFeedinLimitation.HOME_ENERGY_MANAGEMENT_SYSTEM
                    else -> {
                        PowerFeedinLimitation.UNKNOWN
                    }
                }
            }

            // Built only when properties and limit both exist. The unit is stored in its model
            // form.
            val limit = properties?.limit?.let {
                NumberUnit(it.value, it.unit.model)
            }

            // Unlike mode, limitType is set whenever properties exist, so any unlisted value
            // yields UNKNOWN. Matching is case sensitive, so "Static" also yields UNKNOWN.
            // limitType stays null only when properties is null.
            var limitType: FeedInLimitType? = null
            if (properties != null) {
                limitType = when (properties.limitType.value) {
                    "static" -> FeedInLimitType.STATIC
                    "dynamic" -> FeedInLimitType.DYNAMIC
                    else -> {
                        FeedInLimitType.UNKNOWN
                    }
                }
            }

            // Each command is looked up by its key in the commands map, together with the class
            // that describes its payload.
            val setModeAction =
                EvCommand.getCommand(commands, "setMode", SetModeRequest::class.java)
            val setLimitTypeAction =
                EvCommand.getCommand(commands, "setLimitType", LimitTypePayload::class.java)
            val setLimitAction =
                EvCommand.getCommand(commands, "setLimit", LimitValuePayload::class.java)

            return EvPowerFeedInLimitationFeature(
                mode,
                limit,
                limitType,
                setModeAction,
                setLimitTypeAction,
                setLimitAction,
                metadata
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EvPowerFeedInLimitationFeature) return false

        if (limitation != other.limitation) return false
        if (limit != other.limit) return false
        if (limitType != other.limitType) return false
        if (setModeAction != other.setModeAction) return false
        if (setLimitTypeAction != other.setLimitTypeAction) return false
        if (setLimitAction != other.setLimitAction) return false
        if (metadata != other.metadata) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the usual 31-multiplier combination, where null fields contribute 0 and Int
        // overflow wraps silently. With every nullable field null, the result equals
        // metadata.hashCode().
        var result = limitation?.hashCode() ?: 0
        result = 31 * result + (limit?.hashCode() ?: 0)
        result = 31 * result + (limitType?.hashCode() ?: 0)
        result = 31 * result + (setModeAction?.hashCode() ?: 0)
        result = 31 * result + (setLimitTypeAction?.hashCode() ?: 0)
        result = 31 * result + (setLimitAction?.hashCode() ?: 0)
        result = 31 * result + metadata.hashCode()
        return result
    }

    override fun toString(): String {
        return StringBuilder().apply {
            // The limitation field is printed under the label mode, so log searches must use that
            // key.
            append("EvPowerFeedInLimitationFeature(mode=")
            append(limitation)
            append(", limit=")
            append(limit)
            append(", limitType=")
            append(limitType)
            append(", setModeAction=")
            append(setModeAction)
            append(", setLimitTypeAction=")
            append(setLimitTypeAction)
            append(", setLimitAction=")
            append(setLimitAction)
            append(", metadata=")
            append(metadata)
            append(')')
        }.toString()
    }

    /**
     * Raw JSON properties block that create translates. Each entry wraps a value, and limit also
     * carries a unit.
     */
    class PowerFeedInLimitationProperties @JsonCreator constructor(
        @JsonProperty("mode") val mode: EvStringType,
        @JsonProperty("limit") val limit: EvNumberUnitType,
        @JsonProperty("limitType") val limitType: EvStringType
    )

    /**
     * Request body for the setLimit command, passed to getCommand above.
     */
    class LimitValuePayload @JsonCreator constructor(
        @JsonProperty("value") @field:JsonProperty("value") private val value: String
    )

    /**
     * Request body for setLimitType, serialized through its annotated private field like
     * LimitValuePayload.
     */
    class LimitTypePayload @JsonCreator constructor(
        @JsonProperty("limitType") @field:JsonProperty("limitType") private val limitType: String
    )
}
