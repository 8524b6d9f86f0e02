package unnamed

class GatewayIpSettings : BitStructCodec() {
    var static by EnumOrdinalField(DOP_1ByteTextTableFalseTrue.entries.toTypedArray())
    /**
     * Each of the five address fields gets its own IpAddressProperties instance, and that
     * instance's wire size (totalWireBits) is passed as both size arguments.
     */
    var gatewayIpAddress by IpAddressProperties().let<IpAddressProperties, NestedStructField<IpAddressProperties>> { NestedStructField(it, it.totalWireBits, it.totalWireBits) }
    var gatewayIpMask by IpAddressProperties().let<IpAddressProperties, NestedStructField<IpAddressProperties>> { NestedStructField(it, it.totalWireBits, it.totalWireBits) }
    var gatewayIpGateway by IpAddressProperties().let<IpAddressProperties, NestedStructField<IpAddressProperties>> { NestedStructField(it, it.totalWireBits, it.totalWireBits) }
    var gatewayIpDnsOne by IpAddressProperties().let<IpAddressProperties, NestedStructField<IpAddressProperties>> { NestedStructField(it, it.totalWireBits, it.totalWireBits) }
    var gatewayIpDnsTwo by IpAddressProperties().let<IpAddressProperties, NestedStructField<IpAddressProperties>> { NestedStructField(it, it.totalWireBits, it.totalWireBits) }
}
