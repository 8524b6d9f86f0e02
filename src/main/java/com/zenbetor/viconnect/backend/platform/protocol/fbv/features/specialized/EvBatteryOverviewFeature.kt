/*
 * Turns a gateway feature payload into an immutable snapshot of an energy storage's power reading,
 * operation state and exception states, served through the EnergyStorageStatus getters. Jackson
 * builds it through the static create factory. The nested "properties" object is bound to
 * Properties, and each wire type is mapped to its domain model. The remaining top-level fields are
 * unwrapped into the metadata handed to GatewayFeature. The getters only return stored fields, so
 * all conversion happens once, during deserialization.
 */
package com.zenbetor.viconnect.backend.platform.protocol.fbv.features.specialized

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.GatewayFeature
import com.zenbetor.viconnect.logic.installation.model.EnergyStorageModel
import com.zenbetor.viconnect.logic.installation.value.NumberUnit
import kotlin.jvm.JvmStatic
import unnamed.EnergyStorageStatus
import unnamed.EvArrayType
import unnamed.EvNumberUnitType
import unnamed.PropertyValue

data class EvBatteryOverviewFeature(
    private val power: NumberUnit<Float>?,
    private val operationState: EnergyStorageModel.OperationState?,
    private val exceptionStates: List<EnergyStorageModel.EnergyExceptionState>,
    val metadata: Feature2.Metadata
) : GatewayFeature(metadata), EnergyStorageStatus {

    companion object Factory {
        @JsonCreator
        @JvmStatic
        fun create(
            @JsonProperty("properties") properties: Properties?,
            @JsonUnwrapped metadata: Feature2.Metadata
        ): EvBatteryOverviewFeature {
            // A missing properties object or field gives null power and null state, but the
            // exception list falls back to empty, so getExceptionStates never returns null.
            return EvBatteryOverviewFeature(
                properties?.power?.let { EvNumberUnitType.toNumberUnit(it) },
                properties?.state?.value?.model,
                properties?.exceptionState?.value?.map { it.model } ?: emptyList(),
                metadata
            )
        }

        /**
         * Every field is nullable and none is marked required, so a payload carrying any subset of
         * power, state and exceptionState still binds.
         */
        class Properties @JsonCreator constructor(
            @JsonProperty("power")
            val power: EvNumberUnitType?,
            @JsonProperty("state")
            val state: PropertyValue<EvEnergyStorageOperationStateFeature.Companion.EvOperationState>?,
            @JsonProperty("exceptionState")
            val exceptionState: EvArrayType<EvEnergyStorageOperationStateFeature.Companion.EvExceptionState>?
        )
    }

    override fun getExceptionStates(): List<EnergyStorageModel.EnergyExceptionState> {
        return exceptionStates
    }

    override fun getOperationState(): EnergyStorageModel.OperationState? {
        return operationState
    }

    override fun getCapacityUnit(): NumberUnit<Float>? = power
}
