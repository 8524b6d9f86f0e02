/*
 * Holds the autarky and self-consumption readings of a gateway energy feature, each with its unit
 * and an optional calculation status. Jackson builds it through `create` from a "properties"
 * object plus metadata unwrapped from the same JSON level. Through HemsCalculation it exposes
 * autarky as power and self-consumption as energy.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.GatewayDeviceFeature
import com.zenbetor.viconnect.backend.platform.protocol.fbv.types.EvHemsCalculationStatus
import com.zenbetor.viconnect.logic.installation.value.HemsCalculationStatus
import com.zenbetor.viconnect.logic.installation.value.Unit

data class EvHemsKpiFeature(
    private val calculationStatus: HemsCalculationStatus?,
    val autarky: Float?,
    val autarkyUnit: Unit,
    val selfConsumption: Float?,
    val selfConsumptionUnit: Unit,
    val metadata: Feature2.Metadata
) : GatewayDeviceFeature(metadata), HemsCalculation {
    override fun getCalculationStatus() = calculationStatus

    /**
     * Autarky is reported as the power value; `getUnit` below returns autarky's unit only.
     */
    override fun getPower() = autarky

    override fun getUnit(): com.zenbetor.viconnect.logic.installation.value.Unit = autarkyUnit

    /**
     * Self-consumption is reported as energy; its unit, `selfConsumptionUnit`, is not returned by
     * any of these overrides.
     */
    override fun getEnergy() = selfConsumption

    companion object {

        /**
         * Any missing level in the JSON becomes null, so an absent "properties" object gives null
         * values and a null status. The units are never null because they fall back to Unit.Empty.
         */
        @JsonCreator
        @JvmStatic
        fun create(
            @JsonProperty("properties") properties: Properties?,
            @JsonUnwrapped metadata: Feature2.Metadata
        ): EvHemsKpiFeature {
            val status = properties?.calculationStatus?.value?.calculationStatus
            val autarky = properties?.autarky?.value
            val autarkyUnit = properties?.autarky?.unit?.model ?: Unit.Empty
            val selfConsumption = properties?.selfConsumption?.value
            val selfConsumptionUnit = properties?.selfConsumption?.unit?.model ?: Unit.Empty

            return EvHemsKpiFeature(
                calculationStatus = status,
                autarky = autarky,
                autarkyUnit = autarkyUnit,
                selfConsumption = selfConsumption,
                selfConsumptionUnit = selfConsumptionUnit,
                metadata = metadata
            )
        }
    }

    /**
     * Each field is nullable, so Jackson passes null for keys absent from the "properties" object
     * instead of failing.
     */
    class Properties @JsonCreator constructor(
        @JsonProperty("calculationStatus") val calculationStatus: PropertyValue<EvHemsCalculationStatus>?,
        @JsonProperty("autarky") val autarky: EvNumberUnitType?,
        @JsonProperty("selfConsumption") val selfConsumption: EvNumberUnitType?,
    )
}
