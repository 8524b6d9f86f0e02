/*
 * Splits a Layout's text into newline-terminated paragraphs once, then lazily builds and caches a
 * java.text.Bidi per paragraph so that cursor positions at line edges land correctly in
 * mixed-direction text. getCursorX is the entry point. For most offsets it returns plain Layout
 * horizontal positions. At line starts and ends it finds the paragraph with findParagraphIndex,
 * derives a line Bidi from the cached paragraph Bidi, reorders the runs visually and picks a line
 * edge or a neighbouring run's edge. Paragraph boundaries are fixed at construction, so the cache
 * matches the layout only while its text stays the same.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.text.Layout
import android.text.TextUtils
import androidx.compose.ui.text.android.getLineForOffset
import java.text.Bidi
import java.util.ArrayList

internal class ParagraphBidiCache(val layout: Layout) {

    /**
     * Exclusive end offset of each paragraph, newline included, which is also the next paragraph's
     * start. "ab\ncd" gives [3, 5]; empty text gives [0]; "ab\n" gives [3], with no empty
     * paragraph after the final newline.
     */
    private val paragraphEnds = ArrayList<Int>().apply {
        var start = 0
        do {
            val end = layout.text.indexOf('\n', startIndex = start)
            if (end < 0) {
                start = layout.text.length
            } else {
                start = end + 1
            }
            add(start)
        } while (start < layout.text.length)
    }
    private val bidiCache: ArrayList<Bidi?> =
        ArrayList<Bidi?>(paragraphEnds.size).apply {
            repeat(paragraphEnds.size) { add(null) }
        }
    /**
     * Separates a paragraph cached as null, meaning no bidi is needed, from one not yet computed.
     */
    private val computed = BooleanArray(paragraphEnds.size)
    /**
     * Scratch buffer reused across calls; it may be longer than the paragraph being copied, which
     * is why lengths are passed explicitly.
     */
    private var charBuffer: CharArray? = null

    /**
     * Returns null when the paragraph needs no bidi processing or resolves to a single run, and
     * caches that result as well, so each paragraph is analysed at most once.
     */
    fun createParagraphBidi(paragraphIndex: Int): Bidi? {
        if (computed[paragraphIndex]) return bidiCache[paragraphIndex]

        val start = if (paragraphIndex == 0) 0 else this.paragraphEnds[paragraphIndex - 1]
        val end = this.paragraphEnds[paragraphIndex]
        val length = end - start

        var charBuffer: CharArray? = this.charBuffer.ensureCapacity(length)

        TextUtils.getChars(layout.text, start, end, charBuffer, 0)

        val bidi = if (Bidi.requiresBidi(charBuffer, 0, length)) {
            // The base direction comes from the Layout's direction for the line holding the
            // paragraph start; any value other than right-to-left counts as left-to-right.
            val isBaseLevelRtl =
                when (layout.getParagraphDirection(getParagraphStart(paragraphIndex).let(layout::getLineForOffset))) {
                    Layout.DIR_LEFT_TO_RIGHT -> false
                    Layout.DIR_RIGHT_TO_LEFT -> true
                    else -> false
                }
            val bidi =
                Bidi(
                    charBuffer, /* textStart = */ 0, /* embeddings = */ null, /* embStart = */ 0, /* paragraphLength = */ length,
                    /* flags = */ if (isBaseLevelRtl) Bidi.DIRECTION_RIGHT_TO_LEFT else Bidi.DIRECTION_LEFT_TO_RIGHT
                )
            if (bidi.runCount == 1) null else bidi
        } else null

        bidiCache[paragraphIndex] = bidi
        computed[paragraphIndex] = true
        // Don't reuse the buffer that was handed to a cached Bidi.
        if (bidi != null) {
            // If the Bidi received the shared scratch buffer, the field is cleared so that the
            // next call allocates a new one; if it received a freshly allocated buffer, the older
            // scratch buffer is kept.
            charBuffer = if (charBuffer === this.charBuffer) null else this.charBuffer
        }
        // Without a Bidi, the possibly larger buffer used here becomes the new scratch buffer.
        this.charBuffer = charBuffer

        return bidi
    }

    /**
     * Clamps the offset to the end of the line Layout assigns to it before asking for the primary
     * or secondary horizontal position.
     */
    fun getHorizontalOffset(offset: Int, primary: Boolean): Float {
        val lineEnd = layout.getLineEnd(layout.getLineForOffset(offset))
        val adjustedOffset = if (offset > lineEnd) {
            lineEnd
        } else {
            offset
        }
        return if (primary) {
            layout.getPrimaryHorizontal(adjustedOffset)
        } else {
            layout.getSecondaryHorizontal(adjustedOffset)
        }
    }

    fun getCursorX(
        offset: Int,
        primary: Boolean,
        lineAware: Boolean
    ): Float {
        if (!lineAware) return getHorizontalOffset(offset, primary)
        val l = layout

        val line = l.getLineForOffset(offset, lineAware)
        val lineStart = l.getLineStart(line)
        val lineEnd = l.getLineEnd(line)
        // Only offsets exactly at a line's start or end need the run analysis below; interior
        // offsets use Layout directly.
        if (offset != lineStart && offset != lineEnd) return getHorizontalOffset(offset, primary)

        // The first and last offsets of the whole text also skip the run analysis.
        if (offset == 0 || offset == l.text.length) return getHorizontalOffset(offset, primary)

        val isParaRtl = findParagraphIndex(offset, lineAware).let {
            when (l.getParagraphDirection(getParagraphStart(it).let(l::getLineForOffset))) {
                Layout.DIR_LEFT_TO_RIGHT -> false
                Layout.DIR_RIGHT_TO_LEFT -> true
                else -> false
            }
        }

        // The line Bidi covers the line without its trailing whitespace, and its range is made
        // relative to the paragraph start because the cached Bidi is indexed from there.
        val adjustedLineEnd = skipTrailingWhitespace(lineEnd, lineStart)
        val relativeStart = lineStart - getParagraphStart(findParagraphIndex(offset, lineAware))
        val relativeEnd = adjustedLineEnd - getParagraphStart(findParagraphIndex(offset, lineAware))
        val lineBidi = createParagraphBidi(findParagraphIndex(offset, lineAware))
            ?.createLineBidi(relativeStart, relativeEnd)
        // With a single run the cursor sits on a line edge. For a left-to-right paragraph with
        // primary true, isStartLeft is true, so lineStart maps to getLineLeft and lineEnd to
        // getLineRight.
        if (lineBidi == null || lineBidi.runCount == 1) {
            val isLineStartRtl = l.isRtlCharAt(lineStart)
            val isStartLeft = if (primary || isParaRtl == isLineStartRtl) !isParaRtl else isParaRtl
            val shouldReturnLeft = if (offset == lineStart) isStartLeft else !isStartLeft
            return if (shouldReturnLeft) {
                l.getLineLeft(line)
            } else {
                l.getLineRight(line)
            }
        }
        val runCount = lineBidi.runCount
        // Run offsets are turned back into absolute text offsets; an odd embedding level means
        // right-to-left.
        val bidiRuns = Array(runCount) { run ->
            BidiRun(
                start = lineStart + lineBidi.getRunStart(run),
                end = lineStart + lineBidi.getRunLimit(run),
                isRtl = (lineBidi.getRunLevel(run) % 2 == 1)
            )
        }
        val runLevels = ByteArray(runCount) {
            lineBidi.getRunLevel(it).toByte()
        }
        // Sorts bidiRuns into visual left-to-right order by their levels, so index 0 is the
        // leftmost run.
        Bidi.reorderVisually(
            runLevels,
            /* levelStart = */
            0,
            /* objects = */
            bidiRuns,
            /* objectStart = */
            0,
            /* count = */
            runCount,
        )
        val isCursorStart = offset == lineStart
        if (isCursorStart) {
            // The cursor goes to a line edge when the matching run is visually first or last in
            // the chosen direction; otherwise it goes to the start of the visually adjacent run.
            val bidiRunIndex = bidiRuns.indexOfFirst { it.start == offset }
            val bidiRun = bidiRuns[bidiRunIndex]
            val rightAtStart =
                if (primary || isParaRtl == bidiRun.isRtl) !isParaRtl
                else isParaRtl
            if (bidiRunIndex == 0 && rightAtStart) {
                return l.getLineLeft(line)
            } else if (bidiRunIndex == runCount - 1 && !rightAtStart) {
                return l.getLineRight(line)
            } else if (rightAtStart) {
                return l.getPrimaryHorizontal(bidiRuns[bidiRunIndex - 1].start)
            } else {
                return l.getPrimaryHorizontal(bidiRuns[bidiRunIndex + 1].start)
            }
        } else {
            val endWithoutWhitespace =
                if (offset > adjustedLineEnd) skipTrailingWhitespace(offset, lineStart) else offset
            val bidiRunIndex = bidiRuns.indexOfFirst { it.end == endWithoutWhitespace }
            val bidiRun = bidiRuns[bidiRunIndex]
            val rightAtEnd = if (primary || isParaRtl == bidiRun.isRtl) isParaRtl else !isParaRtl
            if (bidiRunIndex == 0 && rightAtEnd) {
                return l.getLineLeft(line)
            } else if (bidiRunIndex == runCount - 1 && !rightAtEnd) {
                return l.getLineRight(line)
            } else if (rightAtEnd) {
                return l.getPrimaryHorizontal(bidiRuns[bidiRunIndex - 1].end)
            } else {
                return l.getPrimaryHorizontal(bidiRuns[bidiRunIndex + 1].end)
            }
        }
    }

    /**
     * Binary search over paragraph ends, where an offset equal to an end belongs to the following
     * paragraph unless preferPrevious is set. With ends [3, 5], offset 1 gives 0, and offset 3
     * gives 1, or 0 with preferPrevious. Offset 5 gives 2, one past the last paragraph, or 1 with
     * preferPrevious.
     */
    fun findParagraphIndex(offset: Int, preferPrevious: Boolean): Int {
        val index = paragraphEnds.binarySearch(offset)
        val nextPos = if (index < 0) -(index + 1) else (index + 1)
        return if (preferPrevious && nextPos > 0 && offset == paragraphEnds[nextPos - 1]) {
            nextPos - 1
        } else {
            nextPos
        }
    }

    fun getParagraphStart(paragraphIndex: Int) =
        if (paragraphIndex == 0) 0 else this.paragraphEnds[paragraphIndex - 1]

    /**
     * Walks back from end, never past start, over spaces, newlines and the Unicode spaces U+1680,
     * U+2000 to U+200A except U+2007, U+205F and U+3000, and returns the offset just after the
     * last other character.
     */
    fun skipTrailingWhitespace(end: Int, start: Int): Int {
        var index = end
        while (index > start) {
            val char = layout.text[index - 1]
            if (char != ' ' && char != '\n' && char != '\u1680' &&
                (char < '\u2000' || char > '\u200A' || char == '\u2007') && char != '\u205F' && char != '\u3000'
            ) {
                break
            }
            index--
        }
        return index
    }

    /**
     * Offsets are absolute text offsets; reorderVisually permutes an array of these.
     */
    data class BidiRun(val start: Int, val end: Int, val isRtl: Boolean)

}

/**
 * Returns the receiver when it is long enough, otherwise a new array of exactly length.
 */
private fun CharArray?.ensureCapacity(length: Int) =
    if ((this == null) || (this.size < length)) CharArray(length) else this
