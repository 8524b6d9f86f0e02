/*
 * Declares four fields, each delegated to UByteField, as a subclass of BitStructCodec.
 */
package unnamed

class IpAddressProperties : BitStructCodec() {
    var `iP-1` by UByteField()

    var `iP-2` by UByteField()

    var `iP-3` by UByteField()

    var `iP-4` by UByteField()
}
