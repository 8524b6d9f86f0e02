/*
 * Holds an energy-management power-balance feature that Jackson builds from backend JSON, and
 * exposes it through HemsStatusSource. Jackson calls the companion's create with the "properties"
 * object and the metadata fields unwrapped from the same JSON level. create flattens the nested
 * property wrappers into plain nullable values and lists. A missing property becomes a null status
 * or total, or an empty list.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.GatewayDeviceFeature
import com.zenbetor.viconnect.backend.platform.protocol.fbv.types.EvHemsCalculationStatus
import com.zenbetor.viconnect.backend.platform.protocol.fbv.values.EvUnit
import com.zenbetor.viconnect.logic.installation.value.DevicePowerBalance
import com.zenbetor.viconnect.logic.installation.value.HemsCalculationStatus

import kotlin.jvm.JvmStatic

data class EvHemsPowerBalanceFeature(
    val calculationStatus: HemsCalculationStatus?,
    private val totalConsumption: Double?,
    private val totalProduction: Double?,
    val received: List<DevicePowerBalance>,
    val delivered: List<DevicePowerBalance>,
    val metadata: Feature2.Metadata
) : GatewayDeviceFeature(metadata), HemsStatusSource {
    /**
     * The totals are private constructor fields, so outside code reads them only through these
     * overrides.
     */
    override fun getTotalConsumption() = totalConsumption
    override fun getTotalProduction() = totalProduction

    override fun getHemsStatus(): HemsCalculationStatus? = calculationStatus

    /**
     * The received list is served as the current balances and delivered as the forecast, exactly
     * as mapped here.
     */
    override fun getCurrentPowerBalances(): List<DevicePowerBalance> = received

    override fun getForecastPowerBalances(): List<DevicePowerBalance> = delivered

    companion object PowerBalanceFactory {

        @JsonCreator
        @JvmStatic
        fun create(
            @JsonProperty("properties") props: PowerBalanceProperties?,
            @JsonUnwrapped metadata: Feature2.Metadata
        ): EvHemsPowerBalanceFeature {
            // When props is null, every field comes out null or empty, but the metadata is still
            // kept.
            return EvHemsPowerBalanceFeature(
                calculationStatus = props?.calculationStatus?.value?.calculationStatus,
                totalConsumption = props?.totalConsumption?.value,
                totalProduction = props?.totalProduction?.value,
                received = convertBalances(props?.received),
                delivered = convertBalances(props?.delivered),
                metadata = metadata
            )
        }

        /**
         * A null array gives an empty list, never null. Each entry's type string is matched
         * against every known type name, for example an unmatched type string maps to Unknown
         * instead of failing.
         */
        private fun convertBalances(entries: EvArrayType<PowerBalanceEntry>?): List<DevicePowerBalance> {
            if (entries == null) {
                return emptyList()
            }

            return entries.value.map { entry ->
                DevicePowerBalance(
                    value = entry.value,
                    unit = entry.unit.model,
                    type = DevicePowerBalance.Type.allTypes().find { type ->
                        DevicePowerBalance.Type.typeName(type) == entry.type
                    } ?: DevicePowerBalance.Type.Unknown
                )
            }
        }
    }

    /**
     * Every property is nullable, so a feature whose JSON lacks any of them still deserializes.
     */
    class PowerBalanceProperties @JsonCreator constructor(
        @JsonProperty("calculationStatus")
        val calculationStatus: PropertyValue<EvHemsCalculationStatus>?,

        @JsonProperty("delivered")
        val delivered: EvArrayType<PowerBalanceEntry>?,

        @JsonProperty("received")
        val received: EvArrayType<PowerBalanceEntry>?,

        @JsonProperty("totalConsumption")
        val totalConsumption: EvDoubleType?,

        @JsonProperty("totalProduction")
        val totalProduction: EvDoubleType?
    )

    /**
     * All three fields are required, so Jackson rejects an entry that is missing type, unit or
     * value.
     */
    class PowerBalanceEntry @JsonCreator constructor(
        @JsonProperty(required = true, value = "type")
        val type: String,

        @JsonProperty(required = true, value = "unit")
        val unit: EvUnit,

        @JsonProperty(required = true, value = "value")
        val value: Float
    )
}
