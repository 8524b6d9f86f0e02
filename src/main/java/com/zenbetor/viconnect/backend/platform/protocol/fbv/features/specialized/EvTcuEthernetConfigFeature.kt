/*
 * Reads a TCU Ethernet configuration feature from JSON into a NetworkConfigView. create copies
 * each string out of its wrapper and converts the mode to an IpAssignmentType through
 * EvGatewayNetworkMode.getMode. Any missing wrapper or value gives null for that field. The view
 * methods then read from these fields: address and mask directly, the gateway from defaultGateway,
 * the DNS server from dns2 and the hostname from dns1.
 */
package com.zenbetor.viconnect.backend.platform.protocol.fbv.features.specialized

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.GatewayDeviceFeature
import com.zenbetor.viconnect.logic.installation.value.network.IpAssignmentType
import kotlin.jvm.JvmStatic
import unnamed.EvStringType
import unnamed.NetworkConfigView
import unnamed.PropertyValue

data class EvTcuEthernetConfigFeature(
    val ipAssignment: IpAssignmentType?,
    private val address: String?,
    private val mask: String?,
    val defaultGateway: String?,
    val dns1: String?,
    val dns2: String?,
    val metadata: Feature2.Metadata
) : GatewayDeviceFeature(metadata), NetworkConfigView {
    override fun getAddress() = address
    override fun getMask() = mask
    companion object {
        @JsonCreator
        @JvmStatic
        fun create(
            @JsonProperty("properties") properties: Properties?,
            @JsonUnwrapped metadata: Feature2.Metadata
        ): EvTcuEthernetConfigFeature {
            return EvTcuEthernetConfigFeature(
                ipAssignment = properties?.mode?.value?.getMode(),
                address = properties?.address?.value,
                mask = properties?.mask?.value,
                defaultGateway = properties?.defaultGateway?.value,
                dns1 = properties?.dns1?.value,
                dns2 = properties?.dns2?.value,
                metadata = metadata
            )
        }
    }

    override fun getGateway(): String? = defaultGateway
    override fun getDnsServer(): String? = dns2
    override fun getHostname(): String? = dns1

    enum class EvGatewayNetworkMode(private val mode: IpAssignmentType) {
        @JsonProperty("dhcp") DHCP(IpAssignmentType.DHCP),
        @JsonProperty("staticIP") StaticIp(IpAssignmentType.StaticIp),
        @JsonEnumDefaultValue Unknown(IpAssignmentType.Unknown);

        fun getMode() = mode
    }

    /**
     * Only mode is declared non-nullable. Every address field may be absent and is then passed on
     * as null.
     */
    class Properties @JsonCreator constructor(
        @JsonProperty("mode") val mode: PropertyValue<EvGatewayNetworkMode>,
        @JsonProperty("address") val address: EvStringType?,
        @JsonProperty("mask") val mask: EvStringType?,
        @JsonProperty("defaultGateway") val defaultGateway: EvStringType?,
        @JsonProperty("dns1") val dns1: EvStringType?,
        @JsonProperty("dns2") val dns2: EvStringType?
    )
}
