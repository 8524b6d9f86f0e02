/*
 * Serializes a DoubleArray as an ordered sequence of Double elements. It builds on the internal
 * PrimitiveArraySerializer base of kotlinx.serialization, which the file-level suppressions make
 * reachable. Reading appends each decoded element to a growing DoubleArrayBuilder. Writing emits
 * the elements in index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package unnamed

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.DoubleArrayBuilder
import kotlinx.serialization.internal.PrimitiveArraySerializer

object DoubleArraySerializer : PrimitiveArraySerializer<Double, DoubleArray, DoubleArrayBuilder>(Double.serializer()) {

    override fun readElement(decoder: CompositeDecoder, index: Int, builder: DoubleArrayBuilder, checkIndex: Boolean) {
        builder.append(decoder.decodeDoubleElement(descriptor, index))
    }

    /**
     * Only the first size elements are written, each under its own array index as the element
     * index.
     */
    override fun writeContent(encoder: CompositeEncoder, content: DoubleArray, size: Int) {
        for (i in 0 until size)
            encoder.encodeDoubleElement(descriptor, i, content[i])
    }

    override fun DoubleArray.collectionSize(): Int = size

    /**
     * The builder starts from the contents of the existing array, so further reads append after
     * them.
     */
    override fun DoubleArray.toBuilder(): DoubleArrayBuilder = DoubleArrayBuilder(this)

    override fun empty(): DoubleArray = DoubleArray(0)
}
