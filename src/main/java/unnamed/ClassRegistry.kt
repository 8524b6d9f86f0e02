/*
 * Builds a lookup table, once, from Kotlin classes to kotlinx.serialization serializers for
 * primitive, unsigned, array, Unit and a few standard types. Most entries are put unconditionally.
 * Duration, the unsigned arrays and Uuid each sit in their own try, so a class that fails to load
 * drops only that entry while the others still register.
 */
package unnamed

import kotlin.UByte
import kotlin.UByteArray
import kotlin.UInt
import kotlin.UIntArray
import kotlin.ULong
import kotlin.ULongArray
import kotlin.UShort
import kotlin.UShortArray
import kotlin.Unit
import kotlin.reflect.KClass
import kotlin.time.Duration
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.serialization.KSerializer

/**
 * OptIn is required because Uuid is marked experimental.
 */
@OptIn(ExperimentalUuidApi::class)
object ClassRegistry {
    @JvmField
    val classRegistry: Map<KClass<*>, KSerializer<*>> = buildMap {
        // The String and Int companions are passed to acceptStringCompanion and acceptIntCompanion
        // before their own entries are put.
        acceptStringCompanion(String.Companion)
        put(String::class, StringSerializer)
        put(Char::class, CharSerializer)
        put(CharArray::class, CharArraySerializer)
        put(Double::class, DoubleSerializer)
        put(DoubleArray::class, DoubleArraySerializer)
        put(Float::class, FloatSerializer)
        put(FloatArray::class, FloatArraySerializer)
        put(Long::class, LongSerializer)
        put(LongArray::class, LongArraySerializer)
        put(ULong::class, ULongSerializer)
        acceptIntCompanion(Int.Companion)
        put(Int::class, IntSerializer)
        put(IntArray::class, IntArraySerializer)
        put(UInt::class, SharedUIntSerializer)
        put(Short::class, ShortSerializer)
        put(ShortArray::class, ShortArraySerializer)
        put(UShort::class, UShortSerializer)
        put(Byte::class, ByteSerializer)
        put(ByteArray::class, ByteArraySerializer)
        put(UByte::class, UByteSerializer)
        put(Boolean::class, BooleanSerializer)
        put(BooleanArray::class, BooleanArraySerializer)
        put(Unit::class, UnitSerializer)
        // Void::class is the Java Void class, which is mapped to NothingSerializer.
        put(Void::class, NothingSerializer)

        // The following entries are skipped when the type is not available at runtime
        try {
            put(Duration::class, DurationSerializer)
        } catch (e: NoClassDefFoundError) {
        } catch (e: ClassNotFoundException) {
        }

        // Both error types are caught, whether the class is reported missing at link time or by a
        // class loader. Either way, map building goes on with the next entry.
        try {
            put(ULongArray::class, ULongArraySerializer)
        } catch (e: NoClassDefFoundError) {
        } catch (e: ClassNotFoundException) {
        }

        try {
            put(UIntArray::class, UIntArraySerializer)
        } catch (e: NoClassDefFoundError) {
        } catch (e: ClassNotFoundException) {
        }

        try {
            put(UShortArray::class, UShortArraySerializer)
        } catch (e: NoClassDefFoundError) {
        } catch (e: ClassNotFoundException) {
        }

        try {
            put(UByteArray::class, UByteArraySerializer)
        } catch (e: NoClassDefFoundError) {
        } catch (e: ClassNotFoundException) {
        }

        try {
            put(Uuid::class, UuidSerializer)
        } catch (e: NoClassDefFoundError) {
        } catch (e: ClassNotFoundException) {
        }
    }
}
