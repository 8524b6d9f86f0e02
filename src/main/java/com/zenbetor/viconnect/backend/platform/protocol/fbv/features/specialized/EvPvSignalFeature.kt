/*
 * Deserializes the PV signal feature and exposes its current state as a PvSignalState. Jackson
 * enters through Factory.create with the "properties" object and the unwrapped metadata. The state
 * string is read into EvPvPeakSignalState and converted through its state field.
 */
package com.zenbetor.viconnect.backend.platform.protocol.fbv.features.specialized

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.GatewayDeviceFeature
import com.zenbetor.viconnect.logic.installation.value.PvSignalState
import unnamed.PropertyValue
import unnamed.PvSignalFeature

/**
 * Heat pump consumer of PVSL (PV plant signal output).
 *
 * @property metadata See [Feature2.Metadata] for descriptions.
 * @property currentState Current state of the PV signal mapped to the [PvSignalState].
 */
data class EvPvSignalFeature(
    override val currentState: PvSignalState?,
    val metadata: Feature2.Metadata
): GatewayDeviceFeature(metadata), PvSignalFeature {

    enum class EvPvPeakSignalState(val state: PvSignalState) {

        @JsonProperty("pvAvailable")
        PvAvailable(PvSignalState.PvAvailable),

        @JsonProperty("pvNotAvailable")
        PvNotAvailable(PvSignalState.PvNotAvailable),

        /**
         * Strings other than "pvAvailable" and "pvNotAvailable" map here when Jackson's
         * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE feature is enabled.
         */
        @JsonEnumDefaultValue
        Unknown(PvSignalState.Unknown),
    }

    /**
     * currentState is marked required, so it is expected whenever a properties object is present.
     */
    class Properties @JsonCreator constructor(
        @JsonProperty(value = "currentState", required = true)
        val currentState: PropertyValue<EvPvPeakSignalState>,
    )

    companion object Factory {
        @JsonCreator
        @JvmStatic
        fun create(
            @JsonProperty("properties") properties: Properties?,
            @JsonUnwrapped metadata: Feature2.Metadata
        ): EvPvSignalFeature {
            // An absent properties object gives a null currentState. Otherwise "pvNotAvailable",
            // for example, becomes PvSignalState.PvNotAvailable.
            return EvPvSignalFeature(
                properties?.currentState?.value?.state,
                metadata
            )
        }
    }
}
