/*
 * Serializes BooleanArray as a sequence of boolean elements through the shared primitive-array
 * base class. Decoding appends each element to a BooleanArrayBuilder seeded from an array, and
 * encoding writes the first size entries by index.
 */
package unnamed
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder

object BooleanArraySerializer : PrimitiveArraySerializer<Boolean, BooleanArray, BooleanArrayBuilder>(
    BooleanSerializer) {
    override fun BooleanArray.collectionSize(): Int = size
    override fun BooleanArray.toBuilder(): BooleanArrayBuilder = BooleanArrayBuilder(this)
    override fun empty(): BooleanArray = BooleanArray(0)

    override fun CompositeDecoder.readElement(index: Int, builder: BooleanArrayBuilder) {
        builder.append(decodeBooleanElement(descriptor, index))
    }

    override fun CompositeEncoder.writeContent(content: BooleanArray, size: Int) {
        for (i in 0 until size)
            encodeBooleanElement(descriptor, i, content[i])
    }
}
