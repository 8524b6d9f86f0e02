package unnamed

/**
 * The out-values of the protobuf wire readers in AppUtilsKt: each reader returns the index past
 * what it read and leaves the decoded value here. A varint32 (or a length) goes to kind, a varint64
 * to timestamp, and a string or byte payload to payload. One instance is reused across reads, so a
 * value is only valid until the next read.
 */
class ParseState {
    @JvmField
    var kind: Int = 0

    @JvmField
    var timestamp: Long = 0L

    @JvmField
    var payload: Any? = null
}
