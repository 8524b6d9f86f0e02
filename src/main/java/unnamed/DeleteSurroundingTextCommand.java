/*
 * Deletes up to a given number of characters before the selection start and after the selection
 * end of a CommandWriter's buffer. Both ranges are clamped to the buffer, and the index arithmetic
 * is guarded against int overflow; instances compare by the two lengths.
 */
package unnamed;

public final class DeleteSurroundingTextCommand implements EventHandler {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public DeleteSurroundingTextCommand(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
        // Both lengths are stored before validation; zero is allowed and removes nothing on that
        // side.
        boolean bl = lengthBeforeCursor >= 0 && lengthAfterCursor >= 0;
        if (!bl) {
            StringBuilder sb = new StringBuilder();
            sb.append("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were ");
            sb.append(lengthBeforeCursor);
            sb.append(" and ");
            sb.append(lengthAfterCursor);
            sb.append(" respectively.");
            Failures.throwIllegalArgument(sb.toString());
        }
    }

    @Override
    public final void handle(CommandWriter commandWriter) {
        int n = commandWriter.selectionEnd + this.lengthAfterCursor;
        // On integer overflow fall back to the buffer length
        int n2 = (commandWriter.selectionEnd ^ n) & (n ^ this.lengthAfterCursor);
        int n3 = commandWriter.buffer.length();
        if (n2 < 0) {
            n = n3;
        }
        // Text after the cursor is removed first, because deleting it cannot shift the offsets
        // before selectionStart; with selectionEnd 5, length 3 and a 6-character buffer this
        // deletes [5, 6).
        commandWriter.delete(commandWriter.selectionEnd, Math.min(n, n3));
        n = commandWriter.selectionStart - this.lengthBeforeCursor;
        // On integer underflow fall back to 0
        n3 = (this.lengthBeforeCursor ^ commandWriter.selectionStart) & (commandWriter.selectionStart ^ n);
        // With selectionStart 2 and lengthBeforeCursor 5 the start is -3, clamped to 0, so [0, 2)
        // is removed.
        commandWriter.delete(Math.max(n3 < 0 ? 0 : n, 0), commandWriter.selectionStart);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DeleteSurroundingTextCommand)) {
            return false;
        }
        object = (DeleteSurroundingTextCommand)object;
        return this.lengthBeforeCursor != ((DeleteSurroundingTextCommand)object).lengthBeforeCursor ? false : this.lengthAfterCursor == ((DeleteSurroundingTextCommand)object).lengthAfterCursor;
    }

    @Override
    public final int hashCode() {
        return this.lengthBeforeCursor * 31 + this.lengthAfterCursor;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DeleteSurroundingTextCommand(lengthBeforeCursor=");
        sb.append(this.lengthBeforeCursor);
        sb.append(", lengthAfterCursor=");
        sb.append(this.lengthAfterCursor);
        sb.append(')');
        return sb.toString();
    }
}
