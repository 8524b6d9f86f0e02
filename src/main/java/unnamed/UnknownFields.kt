package unnamed

/**
 * The fields of a protobuf message that the parser does not know, kept in read order as
 * (tag, value) pairs so they can be written back unchanged. A value is an Int (fixed32), a Long
 * (varint or fixed64), a byte string, or a nested UnknownFields for a group.
 */
class UnknownFields {
    private val tags = ArrayList<Int>()
    private val values = ArrayList<Any>()

    /**
     * Appends one field; the same tag may be added more than once (repeated fields).
     */
    fun add(tag: Int, value: Any) {
        tags.add(tag)
        values.add(value)
    }
}
