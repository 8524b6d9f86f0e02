/*
 * Finds whole-line offset ranges next to a text offset. getRanges takes the line starting at or
 * after the offset and getSpan the line ending at or before it. findBoundary returns a line's
 * start or last offset, depending on whether the requested direction matches the paragraph
 * direction. layoutResult must be assigned before any call, and both range methods return null for
 * empty text or when no such line exists.
 */
package unnamed

import androidx.compose.ui.text.style.ResolvedTextDirection

class WordBoundaryNavigator : ValidatedInputHolder() {

    override fun getRanges(i: Int): IntArray? {
        if (text.length > 0 && i < text.length) {
            var offset = if (i < 0) {
                layoutResult.lines().lineForOffset(0)
            } else {
                val coerceInRtl = layoutResult.lines().lineForOffset(i)
                if (findBoundary(coerceInRtl, rtlDirection) != i) coerceInRtl + 1 else coerceInRtl
            }

            if (offset < layoutResult.lines().lineCount) {
                val start = findBoundary(offset, rtlDirection)
                // The +1 makes end exclusive, so in left-to-right text the range runs from the
                // line start to its end.
                val end = findBoundary(offset, ltrDirection) + 1
                return range(start, end)
            }
        }

        return null
    }

    override fun getSpan(i: Int): IntArray? {
        if (text.length > 0 && i > 0) {
            var offset = if (i > text.length) {
                layoutResult.lines().lineForOffset(text.length)
            } else {
                val coerceInLtr = layoutResult.lines().lineForOffset(i)
                // Unless i sits exactly at its line's end, the previous line is used.
                if (findBoundary(coerceInLtr, ltrDirection) + 1 != i) coerceInLtr - 1 else coerceInLtr
            }

            if (offset >= 0) {
                val start = findBoundary(offset, rtlDirection)
                val end = findBoundary(offset, ltrDirection) + 1
                return range(start, end)
            }
        }

        return null
    }

    fun findBoundary(i: Int, direction: ResolvedTextDirection): Int {
        val line = layoutResult.lineStart(i)
        val lineDirection = layoutResult.paragraphDirection(line)
        // A matching direction yields the line's last offset and an opposing one its start, so rtl
        // and ltr give the two ends in either paragraph direction.
        return if (direction != lineDirection) {
            layoutResult.lineStart(i)
        } else {
            layoutResult.lines().lineEnd(i, false) - 1
        }
    }

    lateinit var layoutResult: ModifierState

    companion object {
        var instance: WordBoundaryNavigator? = null
        val rtlDirection: ResolvedTextDirection = ResolvedTextDirection.Rtl
        val ltrDirection: ResolvedTextDirection = ResolvedTextDirection.Ltr
    }
}
