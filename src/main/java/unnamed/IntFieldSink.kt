package unnamed

/**
 * The values of a repeated int32 protobuf field, in the order they were read.
 */
class IntFieldSink : FieldSink {
    private var values = IntArray(10)

    private var size = 0

    fun add(value: Int) {
        if (size == values.size) {
            values = values.copyOf(size * 3 / 2 + 1)
        }
        values[size++] = value
    }
}
