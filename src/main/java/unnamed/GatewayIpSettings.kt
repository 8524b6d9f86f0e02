package unnamed

class GatewayIpSettings : BitStructCodec() {
    var static by BitStructCodec.EnumOrdinalField(DOP_1ByteTextTableFalseTrue.entries.toTypedArray())
    /**
     * Each of the five address fields gets its own IpAddressProperties instance, and that
     * instance's size is passed as both size arguments.
     */
    var gatewayIpAddress by IpAddressProperties().let { BitStructCodec.NestedStructField(it, it.size, it.size) }
    var gatewayIpMask by IpAddressProperties().let { BitStructCodec.NestedStructField(it, it.size, it.size) }
    var gatewayIpGateway by IpAddressProperties().let { BitStructCodec.NestedStructField(it, it.size, it.size) }
    var gatewayIpDnsOne by IpAddressProperties().let { BitStructCodec.NestedStructField(it, it.size, it.size) }
    var gatewayIpDnsTwo by IpAddressProperties().let { BitStructCodec.NestedStructField(it, it.size, it.size) }
}
