/*
 * Encodes and decodes a fixed-layout binary record described by a list of typed fields. Each field
 * object adds itself to the enclosing codec's list when constructed, so read and write handle
 * fields in construction order and the totals accumulate their sizes. Fields handle whole bytes
 * through the reader's buffer or the writer's sink, and narrower widths through readBits and
 * writeBits. Fields also act as property delegates, so a subclass can expose each value as a plain
 * property. Nested records pad and skip to their declared byte length.
 */
package unnamed

import java.io.EOFException
import kotlin.math.abs
import kotlin.math.min
import kotlin.reflect.KProperty
import okio.Buffer
import okio.BufferedSink
import okio.BufferedSource

open class BitStructCodec {
	/**
	 * Kept in construction order; UnionField removes its variant fields again, so they are read
	 * and written only through the union.
	 */
	val fields = ArrayList<Field2<*>>()
	var totalWireBits = 0
	var totalBitSize = 0

	@Throws(EOFException::class)
	fun read(source: BufferedSource) {
		// A BitReader is used as is; any other source gets a new BitReader over its buffer, and
		// the writer side below does the same.
		val reader = source as? BitReader ?: BitReader(source.buffer)

		fields.forEach {
			it.read(reader)
		}
	}

	fun write(sink: BufferedSink) {
		val writer = sink as? BitWriter ?: BitWriter(sink)

		fields.forEach {
			it.write(writer)
		}
	}

	// Every field registers itself with the enclosing codec and adds its sizes to the totals.
	abstract inner class Field2<V>(var value: V, val bitSize: Int, val wireBits: Int) {
		init {
			fields.add(this)
			totalWireBits += wireBits
			totalBitSize += bitSize
		}

		operator fun getValue(o: Any?, property: KProperty<*>): V = value

		@Suppress("UNCHECKED_CAST")
		operator fun setValue(o: Any?, property: KProperty<*>, value: Any?) {
			this.value = value as V
		}

		@Throws(EOFException::class)
		abstract fun read(x: BitReader)
		abstract fun write(w: BitWriter)
	}

	inner class PaddingField(bits: Int): Field2<Unit>(Unit, bits, bits) {
		override fun read(x: BitReader) {
			// Widths of 1 to 7 go through readBits; 0 and multiples of 8 skip whole bytes, e.g. 16
			// bits skips 2 bytes, while 12 bits throws NotImplementedError.
			if (bitSize in 1..7) {
				x.readBits(bitSize)
			} else {
				if (bitSize % 8 != 0) throw NotImplementedError()

				x.skip(bitSize / 8)
			}
		}

		override fun write(w: BitWriter) {
			if (bitSize in 1..7) {
				// Mirrors read: sub-byte padding writes zero bits, and byte padding writes zero
				// bytes.
				w.writeBits(bitSize, 0)
			} else {
				if (bitSize % 8 != 0) throw NotImplementedError()

				w.sink.write(ByteArray(bitSize / 8))
			}
		}
	}

	inner class UByteField: Field2<Short>(0, 8, 8) {
		@Throws(EOFException::class)
		override fun read(x: BitReader) {
			// The byte is widened as unsigned, so 0xFF reads as 255 and not -1.
			value = x.buffer.readByte().toUByte().toShort()
		}

		override fun write(w: BitWriter) {
			w.writeByte(value.toInt())
		}
	}

	inner class UShortField: Field2<Int>(0, 16, 16) {
		@Throws(EOFException::class)
		override fun read(x: BitReader) {
			// okio reads the short big-endian, and going through UShort gives 0 to 65535; e.g.
			// bytes FF FE read as 65534.
			value = x.buffer.readShort().toUShort().toInt()
		}

		override fun write(w: BitWriter) {
			w.writeShort(value)
		}
	}

	inner class ByteBufferField(length: Int): Field2<Buffer>(Buffer(), length * 8, length * 8) {
		override fun read(x: BitReader) {
			// Copies at most the field length from what is buffered; e.g. a 4-byte field with 2
			// bytes available copies 2, and the skip below is capped at the 0 bytes left.
			val byteCount = (wireBits / 8).toLong()
			val buffer = x.buffer
			val available = buffer.size
			val readCount = min(byteCount, available)
			value.clear()
			value.write(buffer, readCount)
			val skipRemaining = abs(byteCount - available)
			val remaining = buffer.size
			// Only a field cut short skips the rest of its length; after a full copy the bytes of
			// the following fields stay in place.
			if (readCount < byteCount)
				x.skip(if (skipRemaining > remaining) remaining else skipRemaining)
		}

		override fun write(w: BitWriter) {
			val byteCount = (wireBits / 8).toLong()
			// Only the first byteCount bytes of the value are written; a 2-byte value in a 4-byte
			// field is followed by 2 zero bytes.
			val readCount = min(byteCount, value.size)
			val bytes = value.readByteString(readCount)
			// pad with zero bytes up to the field length
			val fillUp = byteCount - bytes.size
			val sink = w.sink
			sink.write(bytes)
			sink.write(ByteArray(fillUp.toInt()))
		}
	}

	inner class StringField(val length: Int): Field2<String>("", length * 8, length * 8) {
		@Throws(EOFException::class)
		override fun read(x: BitReader) {
			val buffer = x.buffer
			// the string ends at the first zero byte within the field, or at the field end
			val strLength = buffer.indexOf(0, 0, length.toLong()).let { if (it < 0) null else it } ?: length.toLong()
			val stringBytes = min(strLength, buffer.size)
			value = x.buffer.readString(stringBytes, Charsets.UTF_8)
			val skipRemaining = length - stringBytes
			val remaining = buffer.size
			x.skip(if (skipRemaining > remaining) remaining else skipRemaining)
		}

		override fun write(w: BitWriter) {
			val buffer = Buffer()
			buffer.writeUtf8(value)
			// E.g. with length 4, "abcé" encodes to 5 bytes; keeping 4 cuts the last character,
			// which is removed, leaving "abc" and one zero byte of padding.
			if (buffer.size > length) {
				// characters cut in the middle decode to U+FFFD and are dropped
				buffer.readString(length.toLong(), Charsets.UTF_8).replace(String(byteArrayOf(0xef.toByte(), 0xbf.toByte(), 0xbd.toByte())), "").let {
					buffer.clear()
					buffer.writeUtf8(it)
				}
			}
			// After truncation the buffer holds at most length bytes, so padding is never
			// negative.
			val padding = length - buffer.size.toInt()
			buffer.write(ByteArray(padding), 0, padding)

			w.sink.writeAll(buffer)
		}
	}

	/**
	 * Encodes one variant as a one-byte id followed by that variant's field, sized at 8 bits plus
	 * the widest variant; e.g. variants of 16 and 32 bits give 40. Each class in
	 * variantClassesList sits at the same position as its id in the map's insertion order.
	 */
	inner class UnionField<T: ArithmeticBase<T>>(
		private val variantClassesList: Array<Class<*>>,
		private val variantFieldsMap: LinkedHashMap<Int, Field2<*>>
	) : Field2<T>(createFirstVariant(variantClassesList, variantFieldsMap), 8 + ((variantFieldsMap.values.maxByOrNull { it.wireBits })?.wireBits ?: 0), 8 + ((variantFieldsMap.values.maxByOrNull { it.wireBits })?.wireBits ?: 0)) {
		init {
			// the variant fields are only encoded through this union
			fields.removeAll(variantFieldsMap.values)
			// The variant fields were counted by their own constructors, which ran before this
			// union's, so their sizes are taken back out.
			totalWireBits -= variantFieldsMap.values.sumOf { it.wireBits }
			totalBitSize -= variantFieldsMap.values.sumOf { it.bitSize }
		}

		@Throws(EOFException::class)
		override fun read(x: BitReader) {
			val underlyingTypeId = x.buffer.readByte().toUByte().toInt()
			// The id's insertion position picks the class; an id missing from the map makes the
			// lookup null and throws IllegalArgumentException.
			val variantClass = variantFieldsMap.keys.indexOf(underlyingTypeId)
			variantFieldsMap[underlyingTypeId]?.let { field ->
				field.read(x)
				// The first entry of the class's constructors is called with the decoded field
				// value.
				value = variantClassesList[variantClass].constructors[0].newInstance(field.value) as T
			} ?: throw IllegalArgumentException("Index not found $underlyingTypeId")
		}

		override fun write(w: BitWriter) {
			// A value whose class is not listed gives -1, which makes elementAt throw.
			val variantClassPosition = variantClassesList.indexOfFirst { it == value!!::class.java }
			val variantFieldId = variantFieldsMap.keys.elementAt(variantClassPosition)
			w.writeByte(variantFieldId)
			@Suppress("UNCHECKED_CAST")
			val variantField = variantFieldsMap[variantFieldId]!! as Field2<Any?>
			variantField.apply {
				// Only the chosen variant's bytes follow the id.
				value = this@UnionField.value.unwrap()
				write(w)
			}
		}
	}

	/**
	 * Wraps another codec, read from the same buffer and padded to this field's wireBits when
	 * written.
	 */
	inner class NestedStructField<S: BitStructCodec>(struct: S, bitSize: Int, wireBits: Int): Field2<S>(struct, bitSize, wireBits) {
		@Throws(EOFException::class)
		override fun read(x: BitReader) {
			val buffer = x.buffer
			val remaining = buffer.size
			value.read(buffer)
			// Skips the nested codec's declared length minus what it consumed; e.g. 64 wire bits
			// (8 bytes) with 6 bytes consumed skips 8 + (-6) = 2.
			x.skip(value.totalWireBits / 8 + (buffer.size - remaining))
		}

		override fun write(w: BitWriter) {
			val buffer = Buffer()
			value.write(buffer)
			val fillUp = wireBits / 8 - buffer.size
			w.sink.writeAll(buffer)
			w.sink.write(ByteArray(fillUp.toInt()))
		}
	}

	inner class EnumValueField<T: Enum<T>>(val values: Array<T>, val defaultValue: T): Field2<T>(defaultValue, 8, 8) where T: EnumWithValue<T> {
		@Throws(EOFException::class)
		override fun read(x: BitReader) {
			val raw = x.buffer.readByte().toUByte().toInt()
			// Raw values that match no entry fall back to defaultValue instead of failing.
			value = values.firstOrNull { it.value == raw } ?: defaultValue
		}

		override fun write(w: BitWriter) {
			w.writeByte(value.value)
		}
	}

	inner class EnumOrdinalField<T: Enum<T>>(val values: Array<T>): Field2<T>(values[0], 8, 8) {
		@Throws(EOFException::class)
		override fun read(x: BitReader) {
			val raw = x.buffer.readByte().toUByte().toInt()
			// The byte is an index into values; e.g. 5 with only 3 values throws
			// IllegalArgumentException.
			value = values.getOrElse(raw) { throw IllegalArgumentException("enum: at index $raw for ${values[0].javaClass}") }
		}

		override fun write(w: BitWriter) {
			val raw = (value as Enum<*>).ordinal
			// The ordinal is used as the index, so values must be in declaration order or writing
			// throws.
			if (values[raw] != value) throw IllegalStateException("enum: $value, ordinal value does not reflect enum values position")
			w.writeByte(raw)
		}
	}

	inner class SmallEnumField<T: Enum<T>>(val values: Array<T>): Field2<T>(values[0], 1, 1) {
		override fun read(x: BitReader) {
			// wireBits is 1, so raw is 0 or 1 and only the first two values can be decoded.
			val raw = x.readBits(wireBits).toUByte().toInt()
			value = values.getOrElse(raw) { throw IllegalArgumentException("enum: at index $raw for ${values[0].javaClass}") }
		}

		override fun write(w: BitWriter) {
			val raw = (value as Enum<*>).ordinal
			if (values[raw] != value) throw IllegalStateException("enum: $value, ordinal value does not reflect enum values position")

			w.writeBits(wireBits, raw)
		}
	}
}

// Builds the initial union value from the variant with the lowest id.
@Suppress("UNCHECKED_CAST")
private fun <T> createFirstVariant(variantClasses: Array<Class<*>>, variantFields: LinkedHashMap<Int, BitStructCodec.Field2<*>>): T {
	// The lowest key wins even if it was not inserted first; an empty map makes minBy throw
	// NoSuchElementException.
	val firstField = variantFields.entries.minBy { it.key }
	val variantClass = variantFields.keys.indexOf(firstField.key)
	return variantClasses[variantClass].constructors[0].newInstance(firstField.value.value) as T
}
