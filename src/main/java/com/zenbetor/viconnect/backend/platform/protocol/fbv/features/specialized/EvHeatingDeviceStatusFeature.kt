/*
 * Reads a heating device's operating status from a gateway feature's JSON and exposes it as the
 * status of HeatingDeviceStatusSource. Jackson calls the named companion's create factory with the
 * optional "properties" object and the metadata, which is bound from the same JSON level. The
 * factory translates the wire enum EvHeatingDeviceStatus to HeatingDeviceStatus and substitutes
 * Unknown when nothing usable was received, so the feature always holds a status. Equality, hash
 * and string form use the status and the metadata.
 */
package com.zenbetor.viconnect.backend.platform.protocol.fbv.features.specialized

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2.Metadata
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.GatewayDeviceFeature
import com.zenbetor.viconnect.logic.installation.value.heating.HeatingDeviceStatus
import unnamed.HeatingDeviceStatusSource
import unnamed.PropertyValue

/**
 * status is non-null, unlike the energy storage features. Missing input is represented by
 * HeatingDeviceStatus.Unknown instead of null.
 */
class EvHeatingDeviceStatusFeature(override val status: HeatingDeviceStatus, val metadata: Metadata)
    : GatewayDeviceFeature(metadata), HeatingDeviceStatusSource {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EvHeatingDeviceStatusFeature) return false

        if (status != other.status) return false
        if (metadata != other.metadata) return false

        return true
    }

    override fun hashCode(): Int {
        // No null handling is needed here because status can never be null.
        var result = status.hashCode()
        result = 31 * result + metadata.hashCode()
        return result
    }

    override fun toString(): String {
        return "EvHeatingDeviceStatusFeature(status=$status, metadata=$metadata)"
    }

    /**
     * The JSON strings are free text with spaces, commas, hyphens and mixed case, for example
     * "boiler ignite, recharge" and "Grate cleaning". Jackson matches them exactly and
     * case-sensitively unless the mapper is configured otherwise, so a renamed or re-cased string
     * lands on Unknown (if default values are enabled) or fails. Each constant forwards to the
     * HeatingDeviceStatus constant of the same name.
     */
    enum class EvHeatingDeviceStatus(val status: HeatingDeviceStatus) {
        @JsonProperty("zero boiler air dampers") ZeroBoilerAirDampers(HeatingDeviceStatus.ZeroBoilerAirDampers),
        @JsonProperty("flush boiler comb chamber") FlushBoilerCombChamber(HeatingDeviceStatus.FlushBoilerCombChamber),
        @JsonProperty("fill boiler dosing hopper") FillBoilerDosingHopper(HeatingDeviceStatus.FillBoilerDosingHopper),
        @JsonProperty("fill boiler screw conveyor") FillBoilerScrewConveyor(HeatingDeviceStatus.FillBoilerScrewConveyor),
        @JsonProperty("fill combustion chamber") FillCombustionChamber(HeatingDeviceStatus.FillCombustionChamber),
        @JsonProperty("ignite boiler") IgniteBoiler(HeatingDeviceStatus.IgniteBoiler),
        @JsonProperty("ignite boiler firebed") IgniteBoilerFirebed(HeatingDeviceStatus.IgniteBoilerFirebed),
        @JsonProperty("boiler ignite, recharge") BoilerIgniteRecharge(HeatingDeviceStatus.BoilerIgniteRecharge),
        @JsonProperty("boiler load operation") BoilerLoadOperation(HeatingDeviceStatus.BoilerLoadOperation),
        @JsonProperty("boiler run-on") BoilerRunOn(HeatingDeviceStatus.BoilerRunOn),
        @JsonProperty("boiler standby") BoilerStandby(HeatingDeviceStatus.BoilerStandby),
        @JsonProperty("run screw conveyour till empty") RunScrewConveyourTillEmpty(HeatingDeviceStatus.RunScrewConveyourTillEmpty),
        @JsonProperty("feed tube warm") FeedTubeWarm(HeatingDeviceStatus.FeedTubeWarm),
        @JsonProperty("Grate cleaning") GrateCleaning(HeatingDeviceStatus.GrateCleaning),
        @JsonProperty("day hopper empty") DayHopperEmpty(HeatingDeviceStatus.DayHopperEmpty),
        @JsonProperty("calibrate O2 probe") CalibrateO2Probe(HeatingDeviceStatus.CalibrateO2Probe),
        @JsonProperty("ash box full") AshBoxFull(HeatingDeviceStatus.AshBoxFull),
        @JsonProperty("boiler test mode") BoilerTestMode(HeatingDeviceStatus.BoilerTestMode),
        @JsonProperty("boiler resid heat utilisation") BoilerResidHeatUtilisation(HeatingDeviceStatus.BoilerResidHeatUtilisation),
        @JsonProperty("transfer heat") TransferHeat(HeatingDeviceStatus.TransferHeat),
        @JsonProperty("burner") Burner(HeatingDeviceStatus.Burner),
        @JsonProperty("close boiler valves") CloseBoilerValves(HeatingDeviceStatus.CloseBoilerValves),
        @JsonProperty("buffer drawing") BufferDrawing(HeatingDeviceStatus.BufferDrawing),
        @JsonProperty("enable additional boiler") EnableAdditionalBoiler(HeatingDeviceStatus.EnableAdditionalBoiler),
        @JsonProperty("boiler heat-up") BoilerHeatUp(HeatingDeviceStatus.BoilerHeatUp),
        @JsonProperty("boiler off") BoilerOff(HeatingDeviceStatus.BoilerOff),
        @JsonProperty("fill vacuum module") FillVacuumModule(HeatingDeviceStatus.FillVacuumModule),
        @JsonProperty("solar-buffer reheating suppression") SolarBufferReheatingSuppression(HeatingDeviceStatus.SolarBufferReheatingSuppression),
        @JsonProperty("boiler recharging allowed") BoilerRechargingAllowed(HeatingDeviceStatus.BoilerRechargingAllowed),
        @JsonProperty("chamber door open") ChamberDoorOpen(HeatingDeviceStatus.ChamberDoorOpen),
        @JsonProperty("frost protection active") FrostProtectionActive(HeatingDeviceStatus.FrostProtectionActive),
        @JsonProperty("boiler cleaning") BoilerCleaning(HeatingDeviceStatus.BoilerCleaning),
        @JsonProperty("ash removal") AshRemoval(HeatingDeviceStatus.AshRemoval),
        @JsonProperty("recharge wood") RechargeWood(HeatingDeviceStatus.RechargeWood),
        @JsonEnumDefaultValue Unknown(HeatingDeviceStatus.Unknown)
    }

    /**
     * "value" is required and non-null. A properties object without it makes Jackson reject the
     * whole feature, rather than falling back to Unknown.
     */
    class HeatingDeviceStatusProperties @JsonCreator constructor(
            @JsonProperty(value = "value", required = true) val value: PropertyValue<EvHeatingDeviceStatus>
    )

    /**
     * Creates an [EvHeatingDeviceStatusFeature] from its properties and metadata.
     * Falls back to [HeatingDeviceStatus.Unknown] when no properties are given.
     */
    companion object HeatingDeviceStatusFactory {
        /**
         * Jackson uses this as the creator. An absent "properties" key arrives as null, and the
         * metadata is filled from the enclosing object.
         */
        @JsonCreator
        @JvmStatic
        fun create(@JsonProperty(value = "properties") properties: HeatingDeviceStatusProperties?,
                   @JsonUnwrapped metadata: Metadata): EvHeatingDeviceStatusFeature {
            // Properties that are absent, or a wrapped enum that is null, both fall through the
            // elvis to Unknown. For example, "ash box full" becomes AshBoxFull and then
            // HeatingDeviceStatus.AshBoxFull, while a feature without properties gets
            // HeatingDeviceStatus.Unknown.
            val deviceStatus = properties?.value?.value?.status?: HeatingDeviceStatus.Unknown

            return EvHeatingDeviceStatusFeature(deviceStatus, metadata)
        }
    }
}
