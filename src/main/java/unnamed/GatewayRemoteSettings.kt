/*
 * Describes a BitStructCodec layout with two string fields and padding.
 */
package unnamed

class GatewayRemoteSettings: BitStructCodec() {
    var gatewayRemoteSsid by StringField(32)
    var gatewayRemotePassword by StringField(39)
    var reserved by PaddingField(8)
}
