package com.zenbetor.viconnect.backend.platform.protocol.fbv.features.specialized

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommand
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommandsMap
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.GatewayDeviceFeature
import com.zenbetor.viconnect.logic.installation.value.eebus.CommunicationPartnerType
import io.reactivex.Completable
import io.reactivex.internal.operators.completable.CompletableFromSingle
import unnamed.CommunicationPartner
import unnamed.ConfigSource
import unnamed.EvArrayType

/**
 * The communication partners of one EEBus service of the gateway, with the commands that reset
 * them and that set one partner. The wire names (property "partners" with entries {ski, type};
 * commands "reset" without parameters and "setPartner" with ski and type) are inferred from the
 * members the service wrapper calls; no payload of this feature is at hand.
 *
 * @property partners The partners, empty when the payload has none.
 * @property resetAction The command restoring the default partners, null when not offered.
 * @property setPartnerAction The command setting one partner, null when not offered.
 */
data class EvEebusServiceCommunicationPartnersFeature(
    private val partners: List<CommunicationPartner>,
    private val resetAction: EvCommand?,
    private val setPartnerAction: EvCommand?,
    val metadata: Feature2.Metadata
) : GatewayDeviceFeature(metadata), ConfigSource {

    override fun getEntries(): List<CommunicationPartner> = partners

    override fun getDefaults(): Completable =
        CompletableFromSingle(EvCommand.execute(resetAction, ResetParams()))

    override fun getValue(configName: String, alternativeNamespaceViaFRC2: String): Completable =
        CompletableFromSingle(EvCommand.execute(setPartnerAction, SetPartnerParams(configName, alternativeNamespaceViaFRC2)))

    enum class EvPartnerType(val type: CommunicationPartnerType) {
        @JsonProperty("energyGuard")
        EnergyGuard(CommunicationPartnerType.ENERGY_GUARD),

        @JsonProperty("customerEnergyManagement")
        CustomerEnergyManagement(CommunicationPartnerType.CUSTOMER_ENERGY_MANAGEMENT),

        @JsonEnumDefaultValue
        Unknown(CommunicationPartnerType.UNKNOWN),
    }

    class EvPartner @JsonCreator constructor(
        @JsonProperty("ski", required = true) private val ski: String,
        @JsonProperty("type") private val type: EvPartnerType?,
    ) {
        fun toModel() = CommunicationPartner(ski, type?.type ?: CommunicationPartnerType.UNKNOWN)
    }

    class Properties @JsonCreator constructor(
        @JsonProperty("partners") val partners: EvArrayType<EvPartner>?,
    )

    class ResetParams @JsonCreator constructor()

    class SetPartnerParams @JsonCreator constructor(
        @param:JsonProperty("ski", required = true) @field:JsonProperty("ski") private val ski: String,
        @param:JsonProperty("type", required = true) @field:JsonProperty("type") private val type: String
    )

    companion object Factory {
        @JsonCreator
        @JvmStatic
        fun create(
            @JsonProperty("properties") properties: Properties?,
            @JsonUnwrapped metadata: Feature2.Metadata,
            @JsonProperty("commands") commands: EvCommandsMap?
        ): EvEebusServiceCommunicationPartnersFeature =
            EvEebusServiceCommunicationPartnersFeature(
                partners = properties?.partners?.value?.map { it.toModel() } ?: emptyList(),
                resetAction = EvCommand.getCommand(commands, "reset", ResetParams::class.java),
                setPartnerAction = EvCommand.getCommand(commands, "setPartner", SetPartnerParams::class.java),
                metadata = metadata
            )
    }
}
