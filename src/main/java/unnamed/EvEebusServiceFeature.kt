/*
 * This class is a Jackson-built description of one EEBUS service attached to a gateway device. The
 * factory unpacks the typed property wrappers into plain fields and maps the type string to an
 * EebusServiceType. The EebusServiceInfo getters then return those fields.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.GatewayDeviceFeature
import com.zenbetor.viconnect.logic.installation.value.eebus.EebusServiceType
import kotlin.jvm.JvmStatic

public data class EvEebusServiceFeature public constructor(
    private val isActive: Boolean?,
    private val type: EebusServiceType?,
    private val id: String?,
    private val ski: String?,
    private val metadata: Feature2.Metadata,
) : GatewayDeviceFeature(metadata), EebusServiceInfo {

    /**
     * The display name comes from the ski value, not from id.
     */
    public override fun getDisplayName(): String? = ski

    public override fun getType(): EebusServiceType? = type

    public override fun getId(): String? = id

    public companion object Factory {
        /**
         * Each JSON property arrives as a typed wrapper, and the factory reads the wrapper's
         * value.
         */
        public class Properties2 @JsonCreator public constructor(
            @JsonProperty("active") public val active: EvBooleanType,
            @JsonProperty("type") public val type: EvStringType,
            @JsonProperty("id") public val id: EvStringType,
            @JsonProperty("ski") public val ski: EvStringType,
        )

        @JvmStatic
        @JsonCreator
        public fun create(
            @JsonProperty("properties") properties: Properties2?,
            @JsonUnwrapped metadata: Feature2.Metadata,
        ): EvEebusServiceFeature {
            return EvEebusServiceFeature(
                isActive = properties?.active?.value,
                type = if (properties != null) {
                    // Matching is exact and case-sensitive, so "heatPump" or a null value yields
                    // UNKNOWN. Missing properties yield a null type rather than UNKNOWN.
                    when (properties.type.value) {
                        "energyManagement" -> EebusServiceType.ENERGY_MANAGEMENT
                        "inverter" -> EebusServiceType.INVERTER
                        "heatpump" -> EebusServiceType.HEAT_PUMP
                        else -> EebusServiceType.UNKNOWN
                    }
                } else {
                    null
                },
                id = properties?.id?.value,
                ski = properties?.ski?.value,
                metadata = metadata,
            )
        }
    }
}
