/*
 * Stores selection as an ordinal of DOP_1ByteTextTableGatewRemotEnabl values via BitStructCodec.
 */
package unnamed

class RemoteEnableSelection : BitStructCodec() {
    var selection by BitStructCodec.EnumOrdinalField(DOP_1ByteTextTableGatewRemotEnabl.values())
}
