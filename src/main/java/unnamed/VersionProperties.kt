package unnamed

class VersionProperties : BitStructCodec() {
    /**
     * Each of the four fields is handled as a UShortField.
     */
    var family: Int by UShortField()
    var version: Int by UShortField()
    var revision: Int by UShortField()
    var assemblyVariant: Int by UShortField()
}
