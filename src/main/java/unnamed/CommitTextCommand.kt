package unnamed

import androidx.compose.ui.text.AnnotatedString

/**
 * The [newCursorPosition] indicates the new cursor position after inserting the [text]. If
 * `newCursorPosition > 0`, cursor position is moved forward by `newCursorPosition - 1`, so that a
 * value of `1` places the cursor just after the text. If `newCursorPosition <= 0`, cursor position
 * is moved backward by [newCursorPosition], so that a value of `0` places the cursor just before
 * the text.
 */
class CommitTextCommand(val text: AnnotatedString, val newCursorPosition: Int) : EventHandler {
    constructor(
        text: String,
        newCursorPosition: Int
    ) : this(AnnotatedString(text), newCursorPosition)

    override fun handle(writer: CommandWriter) {
        // While a composition is active, the composing range is replaced instead of the selection.
        if (writer.isSelecting) {
            writer.replace(
                writer.compositionStart,
                writer.compositionEnd,
                text.text
            )
        } else {
            writer.replace(
                writer.selectionStart,
                writer.selectionEnd,
                text.text
            )
        }

        val cursor = writer.cursorPosition()
        // If the cursor is at 10 after committing "abc", a value of 1 keeps it at 10, 2 gives 11,
        // 0 gives 7 and -1 gives 6.
        val newCursor = if (newCursorPosition > 0) {
            // When newCursorPosition > 0, the new cursor position is computed from the end of the
            // committed text.
            cursor + newCursorPosition - 1
        } else { // newCursorPosition <= 0
            // When newCursorPosition <= 0, the new cursor position is computed from the beginning
            // of the committed text.
            cursor + newCursorPosition - text.text.length
        }
        // Out-of-range results are clamped to the buffer, so -5 becomes 0.
        val coercedCursor = newCursor.coerceIn(0, writer.buffer.length())
        writer.setCursor(coercedCursor, coercedCursor)
    }

    override fun toString(): String {
        return "CommitTextCommand(text='${text.text}', newCursorPosition=$newCursorPosition)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommitTextCommand) return false

        // Only the plain text is compared, which keeps equality in line with hashCode.
        if (text.text != other.text.text) return false
        if (newCursorPosition != other.newCursorPosition) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text.text.hashCode()
        result = 31 * result + newCursorPosition
        return result
    }
}
