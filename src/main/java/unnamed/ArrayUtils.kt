/*
 * Static helpers over System.arraycopy, Arrays.copyOfRange, Arrays.fill and Arrays.copyOf for int,
 * long, byte, char and object arrays. Each copy helper takes a half-open source range [srcStart,
 * srcEnd) and computes the length as srcEnd - srcStart. The parameter order differs from helper to
 * helper, so callers should pass arguments by name. The WithDefaults variants and fillIntRange
 * read bits of a flags int that swap some arguments for fixed defaults before delegating.
 * fillAllObjects passes the whole array to fillObjectRange.
 */
package unnamed

import java.util.Arrays

public open class ArrayUtils : DeepArrays() {
    internal companion object {
        @JvmStatic
        public fun copyRangeInts(destPos: Int, srcStart: Int, srcEnd: Int, src: IntArray, dst: IntArray) {
            // For example, srcStart 2 and srcEnd 5 copy indices 2..4 into dst[destPos..destPos+2].
            // arraycopy throws IndexOutOfBoundsException when either range leaves its array or
            // when srcEnd < srcStart. It copies correctly even when src and dst are the same array
            // and the ranges overlap.
            System.arraycopy(/* src = */ src,
                             /* srcPos = */ srcStart,
                             /* dest = */ dst,
                             /* destPos = */ destPos,
                             /* length = */ srcEnd - srcStart)
        }

        /**
         * This is the same range copy for object arrays. Only references are copied. An element
         * that does not fit dst's runtime component type raises ArrayStoreException.
         */
        @JvmStatic
        public fun copyRangeObjects(destPos: Int, srcStart: Int, srcEnd: Int, src: Array<Any?>, dst: Array<Any?>) {
            System.arraycopy(/* src = */ src,
                             /* srcPos = */ srcStart,
                             /* dest = */ dst,
                             /* destPos = */ destPos,
                             /* length = */ srcEnd - srcStart)
        }

        /**
         * The parameter order here is src, destPos, srcStart, dst, srcEnd, which is unlike the int
         * and object variants.
         */
        @JvmStatic
        public fun copyRangeBytes(src: ByteArray, destPos: Int, srcStart: Int, dst: ByteArray, srcEnd: Int) {
            System.arraycopy(/* src = */ src,
                             /* srcPos = */ srcStart,
                             /* dest = */ dst,
                             /* destPos = */ destPos,
                             /* length = */ srcEnd - srcStart)
        }

        @JvmStatic
        public fun copyRangeChars(src: CharArray, dst: CharArray, destPos: Int, srcStart: Int, srcEnd: Int) {
            System.arraycopy(/* src = */ src,
                             /* srcPos = */ srcStart,
                             /* dest = */ dst,
                             /* destPos = */ destPos,
                             /* length = */ srcEnd - srcStart)
        }

        @JvmStatic
        public fun copyRangeLongs(src: LongArray, dst: LongArray, destPos: Int, srcStart: Int, srcEnd: Int) {
            System.arraycopy(/* src = */ src,
                             /* srcPos = */ srcStart,
                             /* dest = */ dst,
                             /* destPos = */ destPos,
                             /* length = */ srcEnd - srcStart)
        }

        @JvmStatic
        public fun copyRangeIntsWithDefaults(destPos: Int, srcEnd: Int, flags: Int, src: IntArray, dst: IntArray) {
            // Bit 2 forces the destination start to 0. The source start is always 0 in this
            // variant.
            val destStart = if ((flags and 2) != 0) 0 else destPos
            // Bit 8 replaces srcEnd with src.size. For example, flags 10 copies all of src into
            // dst starting at index 0.
            val endIndex = if ((flags and 8) != 0) src.size else srcEnd

            copyRangeInts(destPos = destStart, srcStart = 0, srcEnd = endIndex, src = src, dst = dst)
        }

        @JvmStatic
        public fun copyRangeObjectsWithDefaults(srcStart: Int, srcEnd: Int, flags: Int, src: Array<Any?>, dst: Array<Any?>) {
            // Bit 4 forces the source start to 0. The destination start is always index 0 in this
            // variant.
            val startIndex = if ((flags and 4) != 0) 0 else srcStart
            val endIndex = if ((flags and 8) != 0) src.size else srcEnd

            copyRangeObjects(destPos = 0, srcStart = startIndex, srcEnd = endIndex, src = src, dst = dst)
        }

        @JvmStatic
        public fun copyOfRangeBytes(from: Int, src: ByteArray, to: Int): ByteArray {
            RangeChecks.checkToIndex(to, src.size)
            // copyOfRange returns a new array of length to - from. It pads with zeros past
            // src.size and throws IllegalArgumentException when from > to.
            return Arrays.copyOfRange(/* original = */ src,
                                      /* from = */ from,
                                      /* to = */ to)
        }

        @JvmStatic
        public fun copyOfRangeObjects(from: Int, to: Int, src: Array<Any?>): Array<Any?> {
            RangeChecks.checkToIndex(to, src.size)
            // The result holds the same references, with null padding for any slots beyond
            // src.size.
            return Arrays.copyOfRange(/* original = */ src,
                                      /* from = */ from,
                                      /* to = */ to)
        }

        @JvmStatic
        public fun fillObjectRange(value: Any?, from: Int, dst: Array<Any?>, to: Int) {
            // Every slot in [from, to) receives the same value reference.
            Arrays.fill(/* a = */ dst,
                        /* fromIndex = */ from,
                        /* toIndex = */ to,
                        /* `val` = */ value)
        }

        @JvmStatic
        public fun fillIntRange(dst: IntArray, value: Int, to: Int, flags: Int) {
            val from = 0
            // Bit 4 extends the fill to the end of dst. The fill always starts at index 0.
            val more = (flags and 4) != 0
            val toIndex = if (more) dst.size else to
            val fromIndex = from

            Arrays.fill(/* a = */ dst,
                        /* fromIndex = */ fromIndex,
                        /* toIndex = */ toIndex,
                        /* `val` = */ value)
        }

        @JvmStatic
        public fun fillLongs(dst: LongArray, value: Long) {
            val toIndex = dst.size
            val fromIndex = 0

            Arrays.fill(/* a = */ dst,
                        /* fromIndex = */ fromIndex,
                        /* toIndex = */ toIndex,
                        /* `val` = */ value)
        }

        @JvmStatic
        public fun fillAllObjects(dst: Array<Any?>, value: Any?) {
            val from = 0
            val to = dst.size
            fillObjectRange(value, from, dst, to)
        }

        @JvmStatic
        public fun concatInts(a: IntArray, b: IntArray): IntArray {
            val aLen = a.size
            val bLen = b.size
            // copyOf pads a with zeros up to the combined length, and b then fills the tail. For
            // example, [1,2] and [3] give [1,2,3]. A combined size above Int.MAX_VALUE wraps
            // negative and makes copyOf throw.
            val c = Arrays.copyOf(/* original = */ a, /* newLength = */ aLen + bLen)

            System.arraycopy(/* src = */ b,
                             /* srcPos = */ 0,
                             /* dest = */ c,
                             /* destPos = */ aLen,
                             /* length = */ bLen)

            return c
        }
    }
}
