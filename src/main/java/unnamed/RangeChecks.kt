/*
 * Reports an out-of-bounds toIndex through ThrowHelpersKt when it exceeds size; a toIndex equal to
 * size passes.
 */
package unnamed

object RangeChecks {
    fun checkToIndex(toIndex: Int, size: Int) {
        if (toIndex <= size) {
            return
        }
        ThrowHelpersKt.throwIndexOutOfBounds("toIndex ($toIndex) is greater than size ($size).")
    }
}
