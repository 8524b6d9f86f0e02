/*
 * Serializes a ByteArray as a collection of Byte elements, reading bytes into a ByteArrayBuilder
 * and writing each one with encodeByteElement.
 */
package unnamed

public object ByteArraySerializer : BaseSerializer2<Byte, ByteArray, ByteArrayBuilder>(ByteSerializer.instance) {
    override fun sizeOf(collection: ByteArray): Int = collection.size
    /**
     * Reuses the array as the buffer with position at its end, so decoded bytes are appended after
     * the existing ones.
     */
    override fun toBuilder(collection: ByteArray): ByteArrayBuilder {
        val builder = ByteArrayBuilder()
        builder.buffer = collection
        builder.position = collection.size
        builder.ensureCapacity(10)
        return builder
    }
    override fun emptyValue(): ByteArray = ByteArray(0)
    override fun readElement(decoder: CompositeDecoder2, index: Int, builder: ByteArrayBuilder) {
        val x = decoder.decodeByteElement(descriptor, index)
        builder.ensureCapacity()
        builder.buffer[builder.position++] = x
    }

    override fun Encoder2.writeContent(collection: ByteArray, size: Int) {
        for (i in 0 until size) {
            encodeByteElement(descriptor, i, collection.get(i))
        }
    }
}
