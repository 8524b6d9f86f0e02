/*
 * Provides an abstract codec that serves as its own kotlinx.serialization decoder and encoder, and
 * also as a byte sink, an index navigator and a record writer. Structure calls return the same
 * instance. Element calls drop the descriptor and index and forward to the matching value call.
 * Float, double, boolean, string, char and enum reads, and every primitive write, go through
 * decodeValue and encodeValue, which throw until a subclass overrides them. The put helpers chain
 * down to putBytes, and the successor and predecessor lookups are built on two abstract index
 * functions.
 */
package unnamed

import android.content.Intent

import com.google.android.gms.internal.vision.zzjk
import com.google.common.hash.HashCode
import com.zenbetor.common.exceptions.UnsupportedCaseException
import com.zenbetor.platform.Environment

import java.io.IOException
import java.nio.ByteBuffer
import java.nio.charset.Charset

import javax.net.ssl.SSLPeerUnverifiedException

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationException
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Subclasses supply the abstract reads, index lookups, byte sinks and record hooks. Nested
 * structures share this one instance, so any state a subclass keeps spans the whole object graph.
 */
abstract class BinaryCodec(val bufferSize: Int) :
    Decoder,
    CompositeDecoder,
    Encoder,
    CompositeEncoder,
    IndexNavigator {

    open fun onBegin() {
    }

    open fun onActiveChanged(active: Boolean) {
    }

    /**
     * Returning this means nested classes and collections are read and written by the same codec
     * with no framing around them.
     */
    override fun beginStructure(descriptor: SerialDescriptor): BinaryCodec {
        return this
    }

    /**
     * collectionSize is not used, so no length is written ahead of a collection's elements.
     */
    override fun beginCollection(descriptor: SerialDescriptor, collectionSize: Int): CompositeEncoder {
        return beginStructure(descriptor)
    }

    override fun endStructure(descriptor: SerialDescriptor) {
        val size = bufferSize
    }

    open fun onEnd() {
    }

    /**
     * Always true by default, so nullable values are read as present unless a subclass reports
     * otherwise.
     */
    override fun decodeNotNullMark(): Boolean {
        return true
    }

    abstract override fun decodeByte(): Byte

    abstract override fun decodeShort(): Short

    abstract override fun decodeInt(): Int

    abstract override fun decodeLong(): Long

    /**
     * The untyped value is cast to the expected type, so a value of another type fails with
     * ClassCastException; the default decodeValue throws SerializationException before any cast.
     */
    override fun decodeFloat(): Float {
        return decodeValue() as Float
    }

    override fun decodeDouble(): Double {
        return decodeValue() as Double
    }

    override fun decodeBoolean(): Boolean {
        return decodeValue() as Boolean
    }

    override fun decodeString(): String {
        return decodeValue() as String
    }

    override fun decodeChar(): Char {
        return decodeValue() as Char
    }

    /**
     * Expects the ordinal as an Int, matching encodeEnum, which writes the index.
     */
    override fun decodeEnum(enumDescriptor: SerialDescriptor): Int {
        return decodeValue() as Int
    }

    override fun decodeInline(descriptor: SerialDescriptor): Decoder {
        return this
    }

    /**
     * The deserializer reads back from this same codec, so nested values share its position and
     * state.
     */
    override fun <T> decodeSerializableValue(deserializer: DeserializationStrategy<T>): T {
        return deserializer.deserialize(this)
    }

    /**
     * Element reads ignore the descriptor and index and simply take the next value, so values must
     * arrive in the order the serializer asks for them.
     */
    override fun decodeBooleanElement(descriptor: SerialDescriptor, index: Int): Boolean {
        return decodeBoolean()
    }

    override fun decodeByteElement(descriptor: SerialDescriptor, index: Int): Byte {
        return decodeByte()
    }

    override fun decodeShortElement(descriptor: SerialDescriptor, index: Int): Short {
        return decodeShort()
    }

    override fun decodeIntElement(descriptor: SerialDescriptor, index: Int): Int {
        return decodeInt()
    }

    override fun decodeLongElement(descriptor: SerialDescriptor, index: Int): Long {
        return decodeLong()
    }

    override fun decodeFloatElement(descriptor: SerialDescriptor, index: Int): Float {
        return decodeFloat()
    }

    override fun decodeDoubleElement(descriptor: SerialDescriptor, index: Int): Double {
        return decodeDouble()
    }

    override fun decodeCharElement(descriptor: SerialDescriptor, index: Int): Char {
        return decodeChar()
    }

    override fun decodeStringElement(descriptor: SerialDescriptor, index: Int): String {
        return decodeString()
    }

    /**
     * The element's own descriptor is looked up, but decodeInline returns this codec regardless.
     */
    override fun decodeInlineElement(descriptor: SerialDescriptor, index: Int): Decoder {
        return decodeInline(descriptor.getElementDescriptor(index))
    }

    /**
     * previousValue is ignored, so a decoded element replaces any earlier value instead of merging
     * with it.
     */
    override fun <T> decodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<T>,
        previousValue: T?,
    ): T {
        return decodeSerializableValue(deserializer)
    }

    override fun <T : Any> decodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<T?>,
        previousValue: T?,
    ): T? {
        // Null is returned without reading only when the descriptor is not nullable and
        // decodeNotNullMark reports false; with the default mark, which is always true, the value
        // is always decoded.
        if (!deserializer.descriptor.isNullable && !decodeNotNullMark()) {
            return null
        }
        return decodeSerializableValue(deserializer)
    }

    /**
     * Each primitive is boxed and passed to encodeValue; the default throws and names the value's
     * class, so a subclass must override encodeValue or each encode call.
     */
    override fun encodeByte(value: Byte) {
        encodeValue(value)
    }

    override fun encodeShort(value: Short) {
        encodeValue(value)
    }

    override fun encodeInt(value: Int) {
        encodeValue(value)
    }

    override fun encodeLong(value: Long) {
        encodeValue(value)
    }

    override fun encodeFloat(value: Float) {
        encodeValue(value)
    }

    override fun encodeDouble(value: Double) {
        encodeValue(value)
    }

    override fun encodeBoolean(value: Boolean) {
        encodeValue(value)
    }

    override fun encodeString(value: String) {
        encodeValue(value)
    }

    override fun encodeChar(value: Char) {
        encodeValue(value)
    }

    /**
     * Only the index is written, so the enum's third constant is stored as 2.
     */
    override fun encodeEnum(enumDescriptor: SerialDescriptor, index: Int) {
        encodeValue(index)
    }

    override fun encodeInline(descriptor: SerialDescriptor): Encoder {
        return this
    }

    /**
     * No marker is written, so the output by itself does not show whether a value was present.
     */
    override fun encodeNotNullMark() {
    }

    override fun encodeNull() {
        throw SerializationException("'null' is not supported by default")
    }

    override fun <T> encodeSerializableValue(serializer: SerializationStrategy<T>, value: T) {
        serializer.serialize(this, value)
    }

    /**
     * Always true, so properties equal to their defaults are still written.
     */
    override fun shouldEncodeElementDefault(descriptor: SerialDescriptor, index: Int): Boolean {
        return true
    }

    // Called before every element is written; elements are always encoded.
    open fun encodeElement(descriptor: SerialDescriptor, index: Int) {
    }

    /**
     * Each element write calls the encodeElement hook first, then the value encoder, which lets a
     * subclass emit a tag or name ahead of every value.
     */
    override fun encodeBooleanElement(descriptor: SerialDescriptor, index: Int, value: Boolean) {
        encodeElement(descriptor, index)
        encodeBoolean(value)
    }

    override fun encodeByteElement(descriptor: SerialDescriptor, index: Int, value: Byte) {
        encodeElement(descriptor, index)
        encodeByte(value)
    }

    override fun encodeShortElement(descriptor: SerialDescriptor, index: Int, value: Short) {
        encodeElement(descriptor, index)
        encodeShort(value)
    }

    override fun encodeIntElement(descriptor: SerialDescriptor, index: Int, value: Int) {
        encodeElement(descriptor, index)
        encodeInt(value)
    }

    override fun encodeLongElement(descriptor: SerialDescriptor, index: Int, value: Long) {
        encodeElement(descriptor, index)
        encodeLong(value)
    }

    override fun encodeFloatElement(descriptor: SerialDescriptor, index: Int, value: Float) {
        encodeElement(descriptor, index)
        encodeFloat(value)
    }

    override fun encodeDoubleElement(descriptor: SerialDescriptor, index: Int, value: Double) {
        encodeElement(descriptor, index)
        encodeDouble(value)
    }

    override fun encodeCharElement(descriptor: SerialDescriptor, index: Int, value: Char) {
        encodeElement(descriptor, index)
        encodeChar(value)
    }

    override fun encodeStringElement(descriptor: SerialDescriptor, index: Int, value: String) {
        encodeElement(descriptor, index)
        encodeString(value)
    }

    override fun encodeInlineElement(descriptor: SerialDescriptor, index: Int): Encoder {
        encodeElement(descriptor, index)
        return encodeInline(descriptor.getElementDescriptor(index))
    }

    override fun <T> encodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: SerializationStrategy<T>,
        value: T,
    ) {
        encodeElement(descriptor, index)
        encodeSerializableValue(serializer, value)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> encodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: SerializationStrategy<T>,
        value: T?,
    ) {
        // A nullable serializer handles null itself. Otherwise null goes to encodeNull, which
        // throws by default, so null paired with a non-nullable serializer fails.
        encodeElement(descriptor, index)
        if (serializer.descriptor.isNullable) {
            encodeSerializableValue(serializer as SerializationStrategy<T?>, value)
            return
        }
        if (value == null) {
            encodeNull()
            return
        }
        encodeSerializableValue(serializer, value)
    }

    open fun decodeValue(): Any {
        throw SerializationException("${this::class} can't retrieve untyped values")
    }

    open fun encodeValue(value: Any) {
        throw SerializationException(
            "Non-serializable ${value::class} is not supported by ${this::class} encoder"
        )
    }

    override fun next(index: Int): Int {
        return nextIndexOf(index)
    }

    // Returns the next index only when that index has a next one as well.
    override fun nextWithSuccessor(index: Int): Int {
        // -1 means none. If nextIndexOf maps 3 to 4 and 4 to -1, next(3) is 4 but
        // nextWithSuccessor(3) is -1.
        val y = nextIndexOf(index)
        if (y == -1) return -1
        return if (nextIndexOf(y) == -1) -1 else y
    }

    override fun previous(index: Int): Int {
        return previousIndexOf(index)
    }

    // Returns the previous index only when that index has a previous one as well.
    override fun previousWithPredecessor(index: Int): Int {
        // Mirrors nextWithSuccessor: if 5 maps to 4 and 4 to -1, the result for 5 is -1.
        val y = previousIndexOf(index)
        if (y == -1) return -1
        return if (previousIndexOf(y) == -1) -1 else y
    }

    abstract fun nextIndexOf(index: Int): Int

    abstract fun previousIndexOf(index: Int): Int

    abstract fun hash(): HashCode

    abstract fun putByte(b: Byte): BinaryCodec

    abstract fun putBytes(length: Int, bytes: ByteArray): BinaryCodec

    /**
     * Writes the whole array, and putByteArray and putString both end here, so overriding putBytes
     * changes every bulk write.
     */
    open fun putAllBytes(bytes: ByteArray): BinaryCodec {
        return putBytes(bytes.size, bytes)
    }

    open fun putByteArray(bytes: ByteArray): BinaryCodec {
        return putAllBytes(bytes)
    }

    abstract fun putChar(c: Char): BinaryCodec

    abstract fun putInt(i: Int): BinaryCodec

    abstract fun putLong(l: Long): BinaryCodec

    /**
     * Bytes are written with no length prefix or terminator. The count depends on the charset: "é"
     * takes 2 bytes in UTF-8 and 1 in ISO-8859-1.
     */
    open fun putString(charSequence: CharSequence, charset: Charset): BinaryCodec {
        return putAllBytes(charSequence.toString().toByteArray(charset))
    }

    open fun putText(charSequence: CharSequence, charset: Charset): BinaryCodec {
        return putString(charSequence, charset)
    }

    /**
     * A null value opens no writer at all. The writer is closed by use even when writeRecord
     * throws, and commit runs only after writeRecord returns normally.
     */
    open fun writeTo(store: RecordStore, value: Any?) {
        if (value == null) {
            return
        }
        store.openWriter(recordKey()).use { writer ->
            writeRecord(writer, value)
            writer.commit()
        }
    }

    abstract fun writeRecord(writer: RecordWriter, value: Any)

    abstract fun recordKey(): String

    abstract fun getFloatValue(target: Any?): Float

    abstract fun setFloatValue(target: Any?, value: Float)

    abstract fun collectInto(list: ArrayList<*>)

    abstract fun createIntent(): Intent

    @Throws(IOException::class)
    abstract fun writeBytes(offset: Int, bytes: ByteArray, length: Int)

    @Throws(IOException::class)
    abstract fun writeBuffer(byteBuffer: ByteBuffer)

    abstract fun scanUtf8(offset: Int, bytes: ByteArray, limit: Int): Int

    abstract fun encodeUtf8(text: String, bytes: ByteArray, offset: Int, length: Int): Int

    /**
     * Only a scan result of exactly 0 counts as valid; any other value means invalid.
     */
    open fun isValidUtf8(offset: Int, bytes: ByteArray, limit: Int): Boolean {
        return scanUtf8(offset, bytes, limit) == 0
    }

    @Throws(zzjk::class)
    abstract fun decodeUtf8(offset: Int, bytes: ByteArray, length: Int): String

    abstract fun log(priority: Int, tag: String?, message: String?)

    abstract fun reset()

    @Throws(SSLPeerUnverifiedException::class)
    abstract fun cleanCertificateChain(hostname: String, chain: List<*>): List<*>

    abstract fun release()

    @Throws(UnsupportedCaseException::class)
    abstract fun valueFor(environment: Environment): String

    /**
     * Both subtitle and summary default to null; only title must be supplied.
     */
    open fun subtitle(): String? {
        return null
    }

    open fun summary(): String? {
        return null
    }

    abstract fun title(): String

    companion object {
        /**
         * A JVM static field shared by every instance and by Java callers; it is null until
         * something assigns it.
         */
        @JvmField
        var sharedContext: com.google.gson.internal.JsonReaderInternalAccess? = null

        @JvmStatic
        fun isBelow(str: String, limit: Float, inclusive: Boolean): Boolean {
            val floatOrNull = str.toFloatOrNull()
            return if (floatOrNull == null) {
                false
            } else if (inclusive) {
                floatOrNull <= limit
            } else floatOrNull < limit
        }

        @JvmStatic
        fun hasMoreDecimalsThan(decimals: Int, str: String): Boolean {
            val parts = str.split('.', ',')
            return parts.size == 2 && parts[1].length > decimals
        }
    }
}
