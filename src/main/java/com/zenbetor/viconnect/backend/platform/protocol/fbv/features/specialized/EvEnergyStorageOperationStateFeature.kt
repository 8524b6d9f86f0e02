/*
 * Reads an energy storage operation state from a gateway feature's JSON and exposes it through
 * EnergyStorageStatus2. Jackson calls the companion's create factory with the optional
 * "properties" object and the metadata, which is bound from the same JSON level. The factory maps
 * the wire enum EvOperationState to its EnergyStorageModel.OperationState and builds the feature.
 * Equality, hash and string form depend only on that state and the metadata.
 */
package com.zenbetor.viconnect.backend.platform.protocol.fbv.features.specialized

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2.Metadata
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.GatewayDeviceFeature
import com.zenbetor.viconnect.logic.installation.model.EnergyStorageModel
import unnamed.EnergyStorageStatus2
import unnamed.PropertyValue

/**
 * operationState is null whenever the properties, their value wrapper or the wrapped enum are
 * missing, so this feature can exist without any known state.
 */
class EvEnergyStorageOperationStateFeature(private val operationState: EnergyStorageModel.OperationState?,
                                           val metadata: Metadata
): GatewayDeviceFeature(metadata), EnergyStorageStatus2 {
    /**
     * Returns the stored state unchanged, including null, so callers of EnergyStorageStatus2 must
     * handle a missing state themselves.
     */
    override fun getOperationState() = operationState
    /**
     * Equality is by value: two instances built from the same state and metadata are equal, which
     * matches hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EvEnergyStorageOperationStateFeature) return false

        if (operationState != other.operationState) return false
        if (metadata != other.metadata) return false

        return true
    }

    override fun hashCode(): Int {
        // A null state hashes as 0, so the hash then depends on the metadata alone.
        var result = operationState?.hashCode() ?: 0
        result = 31 * result + metadata.hashCode()
        return result
    }

    override fun toString(): String {
        return "EvEnergyStorageOperationStateFeature(operationState=$operationState, metadata=$metadata)"
    }

    companion object {
        /**
         * value is nullable, so a properties object without a "value" key still deserializes and
         * simply yields a null operation state.
         */
        class OperationStateProperties @JsonCreator constructor(@JsonProperty("value") val value: PropertyValue<EvOperationState>?)

        /**
         * Each JSON string maps to exactly one model constant. Other is marked as the default,
         * which Jackson uses for unrecognized strings only when
         * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE is enabled on the mapper.
         */
        enum class EvOperationState(val model: EnergyStorageModel.OperationState) {
            @JsonProperty("charge") Charge(EnergyStorageModel.OperationState.Charge),
            @JsonProperty("discharge") Discharge(EnergyStorageModel.OperationState.Discharge),
            @JsonProperty("error") Error(EnergyStorageModel.OperationState.Error),
            @JsonProperty("standby") Standby(EnergyStorageModel.OperationState.Standby),
            @JsonEnumDefaultValue Other(EnergyStorageModel.OperationState.Other)
        }

        /**
         * Maps exception state strings to EnergyStorageModel.EnergyExceptionState in the same way
         * as EvOperationState. Unknown is the default for unrecognized strings, under the same
         * mapper setting.
         */
        enum class EvExceptionState(val model: EnergyStorageModel.EnergyExceptionState) {
            @JsonProperty("ambientTemperatureTooHigh") AmbientTemperatureTooHigh(EnergyStorageModel.EnergyExceptionState.AmbientTemperatureTooHigh),
            @JsonProperty("ambientTemperatureTooLow") AmbientTemperatureTooLow(EnergyStorageModel.EnergyExceptionState.AmbientTemperatureTooLow),
            @JsonProperty("balancingFewDays") BalancingFewDays(EnergyStorageModel.EnergyExceptionState.BalancingFewDays),
            @JsonProperty("balancingFewHours") BalancingFewHours(EnergyStorageModel.EnergyExceptionState.BalancingFewHours),
            @JsonProperty("balancingOneWeeks") BalancingOneWeeks(EnergyStorageModel.EnergyExceptionState.BalancingOneWeeks),
            @JsonProperty("balancingTwoWeeks") BalancingTwoWeeks(EnergyStorageModel.EnergyExceptionState.BalancingTwoWeeks),
            @JsonProperty("batteryCscPowerDown") BatteryCscPowerDown(EnergyStorageModel.EnergyExceptionState.BatteryCscPowerDown),
            @JsonProperty("batteryDeepDischargeRecharge") BatteryDeepDischargeRecharge(EnergyStorageModel.EnergyExceptionState.BatteryDeepDischargeRecharge),
            @JsonProperty("batteryError") BatteryError(EnergyStorageModel.EnergyExceptionState.BatteryError),
            @JsonProperty("batteryModuleExchangeAssistant") BatteryModuleExchangeAssistant(EnergyStorageModel.EnergyExceptionState.BatteryModuleExchangeAssistant),
            @JsonProperty("batterySleepMode") BatterySleepMode(EnergyStorageModel.EnergyExceptionState.BatterySleepMode),
            @JsonProperty("batteryTemperatureDeratingActive") BatteryTemperatureDeratingActive(EnergyStorageModel.EnergyExceptionState.BatteryTemperatureDeratingActive),
            @JsonProperty("initialBatteryAdjustment") InitialBatteryAdjustment(EnergyStorageModel.EnergyExceptionState.InitialBatteryAdjustment),
            @JsonProperty("islandModeBatteryLow") IslandModeBatteryLow(EnergyStorageModel.EnergyExceptionState.IslandModeBatteryLow),
            @JsonProperty("islandModeRechargeToBackupStateOfCharge") IslandModeRechargeToBackupStateOfCharge(EnergyStorageModel.EnergyExceptionState.IslandModeRechargeToBackupStateOfCharge),
            @JsonProperty("noException") NoException(EnergyStorageModel.EnergyExceptionState.NoException),
            @JsonProperty("systemStateIslandModeActive") SystemStateIslandModeActive(EnergyStorageModel.EnergyExceptionState.SystemStateIslandModeActive),
            @JsonProperty("systemStateSelfTestActive") SystemStateSelfTestActive(EnergyStorageModel.EnergyExceptionState.SystemStateSelfTestActive),
            @JsonProperty("systemStateUpdateInProgress") SystemStateUpdateInProgress(EnergyStorageModel.EnergyExceptionState.SystemStateUpdateInProgress),
            @JsonEnumDefaultValue Unknown(EnergyStorageModel.EnergyExceptionState.Unknown)
        }

        /**
         * Jackson uses this as the creator for the feature. "properties" may be absent, which
         * arrives as null, and the metadata is filled from the enclosing object rather than a
         * nested key.
         */
        @JsonCreator
        @JvmStatic
        fun create(@JsonProperty(value = "properties") properties: OperationStateProperties?,
                   @JsonUnwrapped metadata: Metadata): EvEnergyStorageOperationStateFeature {
            // Each safe call turns a missing level into null rather than an exception. For
            // example, the wire value "charge" becomes EvOperationState.Charge and then
            // OperationState.Charge.
            val operationState = properties?.value?.value?.model

            return EvEnergyStorageOperationStateFeature(operationState, metadata)
        }
    }
}
