/*
 * Serializes char arrays one element at a time, collecting decoded chars in a growable
 * CharArrayBuffer and writing back only the first size chars of the content.
 */
package unnamed

public object PrimitiveCharArraySerializer : BaseSerializer2<CharArray>(CharElementSerializer) {

    override fun readElement(decoder: StructureDecoder, index: Int, builder: Any?) {
        val bufferedBuilder = builder as CharArrayBuffer
        val element = decoder.decodeCharElement(descriptor, index)
        // Capacity is checked before the write so that position++ stays inside the buffer.
        bufferedBuilder.ensureCapacity()
        bufferedBuilder.buffer[bufferedBuilder.position++] = element
    }

    override fun getSize(o: Any) = (o as CharArray).size

    override fun toBuilder(o: Any): Any {
        val array = o as CharArray
        val bufferedBuilder = CharArrayBuffer()
        // The existing array becomes the buffer with position at its end, so newly decoded chars
        // are appended after the current content.
        bufferedBuilder.buffer = array
        bufferedBuilder.position = array.size
        bufferedBuilder.ensureCapacity(10)
        return bufferedBuilder
    }

    override fun empty(): Any = CharArray(0)

    override fun writeContent(encoder: Encoder2, content: Any, size: Int) {
        val chars = content as CharArray
        for (i in 0 until size) {
            encoder.encodeCharElement(descriptor, i, chars[i])
        }
    }
}
