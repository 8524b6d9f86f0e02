package unnamed

import java.nio.ByteOrder
import sun.misc.Unsafe

/**
 * Byte-level access through [Unsafe]. Byte arrays are read at an index counted from the first
 * element; the big- and little-endian helpers read or write one byte of an object at a raw offset
 * through the aligned int that holds it.
 */
object UnsafeBytes {
    private val UNSAFE: Unsafe = UnsafeHolder.unsafe

    private val BYTE_ARRAY_BASE_OFFSET: Long = UNSAFE.arrayBaseOffset(ByteArray::class.java).toLong()

    @JvmField
    val BIG_ENDIAN: Boolean = ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN

    /** Reads bytes[index]; index is an element index, not a raw offset. */
    @JvmStatic
    fun getByte(bytes: ByteArray, index: Long): Byte = UNSAFE.getByte(bytes, BYTE_ARRAY_BASE_OFFSET + index)

    @JvmStatic
    fun getBooleanBigEndian(offset: Long, target: Any?): Boolean = getByteBigEndian(target, offset).toInt() != 0

    @JvmStatic
    fun getBooleanLittleEndian(target: Any?, offset: Long): Boolean = getByteLittleEndian(target, offset).toInt() != 0

    private fun getByteBigEndian(target: Any?, offset: Long): Byte =
        ((UNSAFE.getInt(target, offset and 3L.inv()) ushr ((offset.inv() and 3L) shl 3).toInt()) and 0xFF).toByte()

    private fun getByteLittleEndian(target: Any?, offset: Long): Byte =
        ((UNSAFE.getInt(target, offset and 3L.inv()) ushr ((offset and 3L) shl 3).toInt()) and 0xFF).toByte()

    @JvmStatic
    fun putByteBigEndian(target: Any?, offset: Long, value: Byte) {
        val intOffset = offset and 3L.inv()
        val shift = ((offset.inv() and 3L) shl 3).toInt()
        val word = UNSAFE.getInt(target, intOffset)
        UNSAFE.putInt(target, intOffset, (word and (0xFF shl shift).inv()) or ((value.toInt() and 0xFF) shl shift))
    }

    @JvmStatic
    fun putByteLittleEndian(target: Any?, offset: Long, value: Byte) {
        val intOffset = offset and 3L.inv()
        val shift = ((offset and 3L) shl 3).toInt()
        val word = UNSAFE.getInt(target, intOffset)
        UNSAFE.putInt(target, intOffset, (word and (0xFF shl shift).inv()) or ((value.toInt() and 0xFF) shl shift))
    }
}
