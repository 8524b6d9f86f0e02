package unnamed

import java.text.BreakIterator

/**
 * An implementation of TextSegmenter that is based on [BreakIterator].
 */
class BreakIteratorTextSegmenter : TextSegmenter() {
    companion object {
        @JvmField
        var instance: BreakIteratorTextSegmenter? = null
    }

    /**
     * Must be assigned before getRanges or getSpan runs. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var impl: BreakIterator

    override fun getRanges(position: Int): IntArray? {
        val textLength = text.length
        // Empty text, or a position at or past the end, has no following word.
        if (textLength <= 0 || position >= textLength) {
            return null
        }

        // Negative positions are treated as 0.
        var index = if (position < 0) 0 else position
        while(true) {
            if (isWordCharAt(index) ||
                (isWordCharAt(index) && (index == 0 || !isWordCharAt(index - 1)))) {
                val wordEnd = impl.following(index)

                // A position inside a word keeps that position as the range start instead of
                // moving back to the word's beginning. The range is null if the next boundary is
                // not a word end.
                return if (wordEnd != BreakIterator.DONE && isWordEnd(wordEnd)) {
                    getRange(index, wordEnd)
                } else {
                    null
                }
            }

            // If BreakIterator didn't advance, we are at the end and should return
            val newIndex = impl.following(index)
            if (newIndex == BreakIterator.DONE) return null

            // Skip over any non-word characters (whitespace, punctuation, etc.)
            index = newIndex
        }
    }

    override fun getSpan(position: Int): IntArray? {
        val textLength = text.length
        // Nothing precedes position 0, so no word can end at or before it.
        if (textLength <= 0 || position <= 0) {
            return null
        }

        // Positions past the end are clamped to the text length.
        var index = if (position > textLength) textLength else position
        while (true) {
            if (index <= 0 || isWordCharAt(index - 1) || isWordEnd(index)) {
                // If already in the word, or at a word end, step back to find the start of
                // the current word.
                val wordStart = impl.preceding(index)

                // The boundary is accepted only as a true word start, meaning a word character
                // with no word character before it. Otherwise the result is null.
                return if (wordStart != BreakIterator.DONE && isWordCharAt(wordStart) &&
                    (wordStart == 0 || !isWordCharAt(wordStart - 1))) {
                    // Found a start.
                    getRange(wordStart, index)
                } else {
                    null
                }
            }

            // If BreakIterator didn't step back, we are at the start and should return
            val newIndex = impl.preceding(index)
            if (newIndex == BreakIterator.DONE) return null

            // Skip over any non-word characters (whitespace, punctuation, etc.)
            index = newIndex
        }
    }

    /**
     * Returns true if position is the end of a word.
     */
    fun isWordEnd(position: Int): Boolean =
        position > 0 && isWordCharAt(position - 1) &&
            (position == text.length || !isWordCharAt(position))

    /** Returns true if the current character is a word character. */
    fun isWordCharAt(position: Int): Boolean = position in text.indices &&
        Character.isLetterOrDigit(text.codePointAt(position))
}
