/*
 * Codec record holding family, version, revision and build as UShortField delegates.
 */
package unnamed

class FirmwareVersion  : BitStructCodec() {
    var family: Int by UShortField()
    var version: Int by UShortField()
    var revision: Int by UShortField()
    var build: Int by UShortField()

}
