/*
 * Bit-struct codec holding a command enum, an SSID length byte, and fixed 32-byte SSID and 64-byte
 * passphrase buffers.
 */
package unnamed

class WifiGatewayConfig : BitStructCodec() {
    var command by EnumOrdinalField(DoIpWriteMode.values())
    var ssidSize by UByteField()
    var ssid by BytesField(this, 32)
    var passphraseOrPreSharedKey by BytesField(this, 64)
}
