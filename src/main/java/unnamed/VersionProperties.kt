package unnamed

class VersionProperties : BitStructCodec() {
    /**
     * Each of the four fields is handled as a U16Field.
     */
    var family: Int by U16Field()
    var version: Int by U16Field()
    var revision: Int by U16Field()
    var assemblyVariant: Int by U16Field()
}
