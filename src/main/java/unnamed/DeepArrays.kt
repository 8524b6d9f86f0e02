/*
 * Compares two possibly nested arrays element by element. deepEquals handles the identity, null
 * and length checks and walks the positions, while elementsDiffer picks a comparison by the
 * runtime array kind and recurses back into deepEquals for nested object arrays.
 */
package unnamed

open class DeepArrays {

    companion object {
        @JvmStatic
        fun <T> deepEquals(os: Array<T>?, os1: Array<T>?): Boolean {
            // The same instance, including both being null, counts as equal without looking at any
            // elements.
            if (os === os1) return true

            if (os == null || os1 == null) return false

            val length = os.size
            if (os1.size != length) return false

            for (i in 0 until length) {
                val obj1 = os[i]
                val obj2 = os1[i]

                // Identical elements, including two nulls, are skipped, while a position where
                // exactly one side is null is a mismatch.
                if (obj1 !== obj2) {
                    if (obj1 == null || obj2 == null) return false
                    if (elementsDiffer(obj1, obj2!!)) return false
                }
            }

            return true
        }

        /**
         * For example, two distinct IntArrays holding 1, 2 match by contents and report no
         * difference, while an IntArray against a LongArray, or any other pair, falls through to
         * equals.
         */
        private fun elementsDiffer(o: Any, o1: Any): Boolean = when {
            o is Array<*> && o1 is Array<*> ->
                !deepEquals(o as Array<Any?>, o1 as Array<Any?>)

            o is ByteArray && o1 is ByteArray ->
                !o.contentEquals(o1)

            o is ShortArray && o1 is ShortArray ->
                !o.contentEquals(o1)

            o is IntArray && o1 is IntArray ->
                !o.contentEquals(o1)

            o is LongArray && o1 is LongArray ->
                !o.contentEquals(o1)

            o is FloatArray && o1 is FloatArray ->
                !o.contentEquals(o1)

            o is DoubleArray && o1 is DoubleArray ->
                !o.contentEquals(o1)

            o is CharArray && o1 is CharArray ->
                !o.contentEquals(o1)

            o is BooleanArray && o1 is BooleanArray ->
                !o.contentEquals(o1)

            o is UByteArray && o1 is UByteArray ->
                !o.contentEquals(o1)

            o is UShortArray && o1 is UShortArray ->
                !o.contentEquals(o1)

            o is UIntArray && o1 is UIntArray ->
                !o.contentEquals(o1)

            o is ULongArray && o1 is ULongArray ->
                !o.contentEquals(o1)

            else -> o != o1
        }
    }
}
