/*
 * Deserializes an EV battery module's readings from JSON into an immutable data class that also
 * serves as a gateway device feature. Jackson calls the companion's fromJson with the nested
 * "properties" object and the metadata fields read from the same JSON level. fromJson converts
 * each wrapped property and passes the results to the constructor. Readings with units go through
 * EvNumberUnitType.Factory.toNumberUnit, while the unitless float and the date are taken directly
 * from their wrappers' value. The nested Properties class only mirrors the JSON shape and is not
 * kept after construction.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.GatewayDeviceFeature
import com.zenbetor.viconnect.logic.installation.value.NumberUnit
import java.util.Date

/**
 * Every reading is nullable, but metadata is required and is also passed on to the
 * GatewayDeviceFeature constructor.
 */
data class EvBatteryModuleInformationFeature(
    val stateOfCharge: NumberUnit<Float>?,
    val stateOfHealth: NumberUnit<Float>?,
    val internalBatteryResistance: NumberUnit<Float>?,
    val capacityOfEachModule: NumberUnit<Float>?,
    val countCoulombCharge: NumberUnit<Float>?,
    val countCoulombDischarge: NumberUnit<Float>?,
    val energyOfModule: NumberUnit<Float>?,
    val cycleDischarge: Float?,
    val countEnergyDischarge: NumberUnit<Float>?,
    val productionDate: Date?,
    val metadata: Feature2.Metadata,
) : GatewayDeviceFeature(metadata), TemperatureReading {

    companion object {

        // Builds the feature from the JSON "properties" object and the unwrapped metadata.
        @JsonCreator
        @JvmStatic
        fun fromJson(@JsonProperty("properties") properties: Properties?, @JsonUnwrapped metadata: Feature2.Metadata): EvBatteryModuleInformationFeature {
            // If the properties object or a key is missing, the safe call passes null to
            // toNumberUnit instead of failing here.
            val stateOfCharge = EvNumberUnitType.Factory.toNumberUnit(properties?.stateOfCharge)
            val stateOfHealth = EvNumberUnitType.Factory.toNumberUnit(properties?.stateOfHealth)
            val internalBatteryResistance = EvNumberUnitType.Factory.toNumberUnit(properties?.internalBatteryResistance)
            val capacityOfEachModule = EvNumberUnitType.Factory.toNumberUnit(properties?.capacityOfEachModule)
            val countCoulombCharge = EvNumberUnitType.Factory.toNumberUnit(properties?.countCoulombCharge)
            val countCoulombDischarge = EvNumberUnitType.Factory.toNumberUnit(properties?.countCoulombDischarge)
            val energyOfModule = EvNumberUnitType.Factory.toNumberUnit(properties?.energyOfModule)
            // cycleDischarge has no unit, so its value is read directly and is null when
            // properties or the key is missing.
            val cycleDischarge = properties?.cycleDischarge?.value
            val countEnergyDischarge = EvNumberUnitType.Factory.toNumberUnit(properties?.countEnergyDischarge)
            // productionDate is likewise taken straight from its wrapper, with no conversion.
            val productionDate = properties?.productionDate?.value

            // Arguments are positional, so their order must match the constructor's. Swapping the
            // two coulomb counts, for example, would still compile because both have the same
            // type.
            return EvBatteryModuleInformationFeature(
                    stateOfCharge,
                    stateOfHealth,
                    internalBatteryResistance,
                    capacityOfEachModule,
                    countCoulombCharge,
                    countCoulombDischarge,
                    energyOfModule,
                    cycleDischarge,
                    countEnergyDischarge,
                    productionDate,
                    metadata
            )
        }

        class Properties @JsonCreator constructor(
            @JsonProperty("stateOfCharge") val stateOfCharge: EvNumberUnitType?,
            @JsonProperty("stateOfHealth") val stateOfHealth: EvNumberUnitType?,
            @JsonProperty("internalBatteryResistance") val internalBatteryResistance: EvNumberUnitType?,
            @JsonProperty("capacityOfEachModule") val capacityOfEachModule: EvNumberUnitType?,
            @JsonProperty("countCoulombCharge") val countCoulombCharge: EvNumberUnitType?,
            @JsonProperty("countCoulombDischarge") val countCoulombDischarge: EvNumberUnitType?,
            @JsonProperty("energyOfModule") val energyOfModule: EvNumberUnitType?,
            @JsonProperty("cycleDischarge") val cycleDischarge: EvFloatType?,
            @JsonProperty("countEnergyDischarge") val countEnergyDischarge: EvNumberUnitType?,
            @JsonProperty("productionDate") val productionDate: EvDateType?,
        )
    }

    override fun getMaximum(): NumberUnit<Float>? = stateOfHealth
    override fun getMinimum(): Float? = cycleDischarge
    override fun getCurrentValue(): NumberUnit<Float>? = countCoulombDischarge
    override fun getTimestamp(): Date? = productionDate
}
