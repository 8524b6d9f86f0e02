/*
 * Maps a boiler's reported operating phase from gateway JSON to BoilerModel.OperatingPhase and
 * exposes it through BoilerOperatingState. Jackson builds the object through fromJson, which
 * unwraps the shared fields into Metadata for GatewayDeviceFeature. The phase is read from the
 * "value" key inside "properties" as a PropertyValue of EvOperatingPhase. Each wire constant holds
 * its domain phase, so conversion is a plain field read. The result is null, not Unknown, when any
 * link in that chain is missing.
 */
package com.zenbetor.viconnect.backend.platform.protocol.fbv.features.specialized

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2.Metadata
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.GatewayDeviceFeature
import com.zenbetor.viconnect.logic.installation.model.BoilerModel
import unnamed.BoilerOperatingState
import unnamed.PropertyValue

data class EvOperatingPhaseFeature(
    private val operatingPhase: BoilerModel.OperatingPhase?,
    val metadata: Metadata,
) : GatewayDeviceFeature(metadata), BoilerOperatingState {
    /**
     * The constructor property is private, so this override is how callers read the phase.
     */
    override fun getOperatingPhase() = operatingPhase
    companion object OperatingPhaseFeatureFactory {
        /**
         * The returned phase is null when properties, the PropertyValue or its inner value is
         * null. A known string such as "standby" yields StandBy, and an unknown one yields Unknown
         * if default enum values are enabled.
         */
        @JsonCreator
        @JvmStatic
        fun fromJson(
            @JsonProperty("properties") properties: OperatingPhaseProperties?,
            @JsonUnwrapped metadata: Metadata,
        ): EvOperatingPhaseFeature =
            EvOperatingPhaseFeature(
                operatingPhase = properties?.operatingPhase?.run { value?.model },
                metadata = metadata,
            )
    }

    /**
     * Jackson matches the JSON strings in the annotations exactly and ignores the constant names.
     * For example, "filltimeIgnition" selects FillTimeIgnition even though the letter case
     * differs, so renaming a constant does not change what it accepts.
     */
    enum class EvOperatingPhase(
        var model: BoilerModel.OperatingPhase,
    ) {
        @JsonProperty("undefined")
        Undefined(BoilerModel.OperatingPhase.Undefined),

        @JsonProperty("off")
        Off(BoilerModel.OperatingPhase.Off),

        @JsonProperty("zeroAirVents")
        ZeroAirVents(BoilerModel.OperatingPhase.ZeroAirVents),

        @JsonProperty("flushCombustionChamber")
        FlushCombustionChamber(BoilerModel.OperatingPhase.FlushCombustionChamber),

        @JsonProperty("fillMeteringChamber")
        FillMeteringChamber(BoilerModel.OperatingPhase.FillMeteringChamber),

        @JsonProperty("fillScrewConveyor")
        FillScrewConveyor(BoilerModel.OperatingPhase.FillScrewConveyor),

        @JsonProperty("fillCombustionChamber")
        FillCombustionChamber(BoilerModel.OperatingPhase.FillCombustionChamber),

        @JsonProperty("filltimeIgnition")
        FillTimeIgnition(BoilerModel.OperatingPhase.FillTimeIgnition),

        @JsonProperty("monitorIgnition")
        MonitorIgnition(BoilerModel.OperatingPhase.MonitorIgnition),

        @JsonProperty("refillIgnition")
        RefillIgnition(BoilerModel.OperatingPhase.RefillIgnition),

        @JsonProperty("load")
        Load(BoilerModel.OperatingPhase.Load),

        @JsonProperty("trailingLoad")
        TrailingLoad(BoilerModel.OperatingPhase.TrailingLoad),

        @JsonProperty("reloadingAllowed")
        ReloadingAllowed(BoilerModel.OperatingPhase.ReloadingAllowed),

        @JsonProperty("reloadWood")
        ReloadWood(BoilerModel.OperatingPhase.ReloadWood),

        @JsonProperty("fairOperationMode")
        FairOperationMode(BoilerModel.OperatingPhase.FairOperationMode),

        @JsonProperty("cleaning")
        Cleaning(BoilerModel.OperatingPhase.Cleaning),

        @JsonProperty("ashRemoval")
        AshRemoval(BoilerModel.OperatingPhase.AshRemoval),

        @JsonProperty("cleaningGrate")
        CleaningGrate(BoilerModel.OperatingPhase.CleaningGrate),

        @JsonProperty("automaticProbeCalibration")
        AutomaticProbeCalibration(BoilerModel.OperatingPhase.AutomaticProbeCalibration),

        @JsonProperty("burningOilGas")
        BurningOilGas(BoilerModel.OperatingPhase.BurningOilGas),

        @JsonProperty("automaticIgnition")
        AutomaticIgnition(BoilerModel.OperatingPhase.AutomaticIgnition),

        @JsonProperty("ignitingFirebed")
        IgnitingFirebed(BoilerModel.OperatingPhase.IgnitingFirebed),

        @JsonProperty("standby")
        StandBy(BoilerModel.OperatingPhase.StandBy),

        @JsonProperty("clearingScrewConveyor")
        ClearingScrewConveyor(BoilerModel.OperatingPhase.ClearingScrewConveyor),

        /**
         * This constant applies only when the mapper enables
         * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE. Otherwise an unlisted string is handled by
         * the mapper's other settings.
         */
        @JsonEnumDefaultValue
        Unknown(BoilerModel.OperatingPhase.Unknown),
    }

    /**
     * The property is named operatingPhase in Kotlin but bound to the JSON key "value", so the
     * JSON nests it as properties.value.
     */
    class OperatingPhaseProperties
        @JsonCreator
        constructor(
            @JsonProperty("value") val operatingPhase: PropertyValue<EvOperatingPhase>?,
        )
}
