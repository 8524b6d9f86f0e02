/*
 * Finds the text segment at or around an offset with the BreakIterator held in impl. impl must be
 * assigned before either lookup runs, or the lateinit access throws.
 */
package unnamed

import java.text.BreakIterator

class BreakIteratorSegmenter : ValidatedInputHolder() {
    companion object {
        var instance: BreakIteratorSegmenter? = null
    }

    lateinit var impl: BreakIterator

    /**
     * Moves forward from i (negative values start at 0) to the nearest boundary, then passes that
     * boundary and the next one to rangeOf. Returns null for empty text, for i at or past the end,
     * or when no further boundary exists.
     */
    override fun getRanges(i: Int): IntArray? = getText().let {
        when (true) {
            it.length <= 0 -> null
            i >= it.length -> null
            else -> {
                var index = i.coerceAtLeast(0)
                while (impl.isBoundary(index).not()) {
                    index = impl.following(index)
                    if (index == -1) return null
                }
                val end = impl.following(index)
                if (end == -1) null else rangeOf(index, end)
            }
        }
    }

    /**
     * Mirror of getRanges: moves backward from i (capped at the text length) to a boundary and
     * pairs it with the preceding one. Returns null for empty text or for i ≤ 0.
     */
    override fun getSpan(i: Int): IntArray? = getText().let {
        when (true) {
            it.length <= 0 -> null
            i <= 0 -> null
            else -> {
                var index = i.coerceAtMost(it.length)
                while (impl.isBoundary(index).not()) {
                    index = impl.preceding(index)
                    if (index == -1) return null
                }
                val start = impl.preceding(index)
                if (start == -1) null else rangeOf(start, index)
            }
        }
    }
}
