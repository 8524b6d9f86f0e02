/*
 * Builds a photovoltaic overview from gateway JSON and serves it through PhotovoltaicInfo.
 * fromJson reads an optional "properties" object holding power as a number with a unit, a status
 * wrapper and an optional exception-state array. Each wire enum is converted to its
 * PhotovoltaicModel counterpart, and the unit is converted through its model field. The remaining
 * fields are unwrapped into Metadata for GatewayFeature. When "properties" is missing, power and
 * status are null and the exception list is empty.
 */
package com.zenbetor.viconnect.backend.platform.protocol.fbv.features.specialized

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2.Metadata
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.GatewayFeature
import com.zenbetor.viconnect.logic.installation.model.PhotovoltaicModel
import com.zenbetor.viconnect.logic.installation.value.NumberUnit
import unnamed.EvArrayType
import unnamed.EvNumberUnitType
import unnamed.PhotovoltaicInfo
import unnamed.PropertyValue

data class EvPhotovoltaicOverviewFeature(
    val power: NumberUnit<Float>?,
    private val status: PhotovoltaicModel.Status?,
    private val exceptionStates: List<PhotovoltaicModel.PhotovoltaicExceptionState>,
    val metadata: Metadata,
) : GatewayFeature(metadata), PhotovoltaicInfo {
    override fun getStatus() = status
    override fun getExceptionStates() = exceptionStates
    companion object PhotovoltaicFeatureFactory {
        @JsonCreator
        @JvmStatic
        fun fromJson(
            @JsonProperty("properties") properties: PhotovoltaicProperties?,
            @JsonUnwrapped metadata: Metadata,
        ): EvPhotovoltaicOverviewFeature {
            // Inside run, power and status refer to the PhotovoltaicProperties members, which
            // Kotlin declares non-null. Only the outer properties can make these results null.
            val power =
                properties?.run {
                    NumberUnit(power.value, power.unit.model)
                }
            // The status is null if properties is missing or if the wrapper's value is null.
            val status = properties?.run { status.value?.model }
            // Each wire value maps one to one in the same order. For example, ["noException",
            // "photovoltaicError"] becomes [NoException, PhotovoltaicError]. A missing array gives
            // an empty list.
            val exceptionStates =
                properties?.exceptionState?.run {
                    value.map { it.model }
                } ?: emptyList()

            return EvPhotovoltaicOverviewFeature(
                power = power,
                status = status,
                exceptionStates = exceptionStates,
                metadata = metadata,
            )
        }
    }

    /**
     * The peak power reported to PhotovoltaicInfo is the same power value read from JSON, so it is
     * null when properties is absent.
     */
    override fun getPeakPower(): NumberUnit<Float>? = power

    enum class EvExceptionState(
        val model: PhotovoltaicModel.PhotovoltaicExceptionState,
    ) {
        @JsonProperty("feedInLimitationActive")
        FeedInLimitationActive(PhotovoltaicModel.PhotovoltaicExceptionState.FeedInLimitationActive),

        @JsonProperty("limitEnergyManagementSystemActive")
        LimitEnergyManagementSystemActive(PhotovoltaicModel.PhotovoltaicExceptionState.LimitEnergyManagementSystemActive),

        @JsonProperty("noException")
        NoException(PhotovoltaicModel.PhotovoltaicExceptionState.NoException),

        @JsonProperty("photovoltaicError")
        PhotovoltaicError(PhotovoltaicModel.PhotovoltaicExceptionState.PhotovoltaicError),

        @JsonProperty("photovoltaicTemperatureDeratingPhotovoltaicActive")
        PhotovoltaicTemperatureDeratingPhotovoltaicActive(
            PhotovoltaicModel.PhotovoltaicExceptionState.PhotovoltaicTemperatureDeratingPhotovoltaicActive,
        ),

        @JsonProperty("systemStateIslandModeActive")
        SystemStateIslandModeActive(PhotovoltaicModel.PhotovoltaicExceptionState.SystemStateIslandModeActive),

        @JsonProperty("systemStateSelfTestActive")
        SystemStateSelfTestActive(PhotovoltaicModel.PhotovoltaicExceptionState.SystemStateSelfTestActive),

        @JsonProperty("systemStateUpdateInProgress")
        SystemStateUpdateInProgress(PhotovoltaicModel.PhotovoltaicExceptionState.SystemStateUpdateInProgress),

        /**
         * An unlisted exception string maps here only if the mapper enables
         * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE.
         */
        @JsonEnumDefaultValue
        Unknown(PhotovoltaicModel.PhotovoltaicExceptionState.Unknown),
    }

    /**
     * Unlike EvExceptionState, this enum has no default constant, so an unlisted status string has
     * no constant to fall back to.
     */
    enum class EvStatus(
        val model: PhotovoltaicModel.Status,
    ) {
        @JsonProperty("nothing")
        Nothing(PhotovoltaicModel.Status.Nothing),

        @JsonProperty("ready")
        Ready(PhotovoltaicModel.Status.Ready),

        @JsonProperty("production")
        Production(PhotovoltaicModel.Status.Production),

        @JsonProperty("error")
        Error(PhotovoltaicModel.Status.Error),
    }

    /**
     * power and status are declared non-null, while exceptionState may be absent. This difference
     * is why fromJson null-checks only exceptionState.
     */
    class PhotovoltaicProperties
        @JsonCreator
        constructor(
            @JsonProperty("power") val power: EvNumberUnitType,
            @JsonProperty("status") val status: PropertyValue<EvStatus>,
            @JsonProperty("exceptionState") val exceptionState: EvArrayType<EvExceptionState>?,
        )
}
