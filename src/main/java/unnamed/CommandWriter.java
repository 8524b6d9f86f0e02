package unnamed;

/**
 * The text being edited by an input method, with its selection and composing region, that edit
 * commands (EventHandler) change in place. Offsets are char indices into buffer; -1 marks an
 * absent composition.
 */
public final class CommandWriter {
    public final GapStringBuilder buffer;
    public int selectionStart;
    public int selectionEnd;
    public int compositionStart = -1;
    public int compositionEnd = -1;

    public CommandWriter(String text, int selectionStart, int selectionEnd) {
        GapStringBuilder gapStringBuilder = new GapStringBuilder();
        gapStringBuilder.str = text;
        gapStringBuilder.gapStart = -1;
        gapStringBuilder.gapEnd = -1;
        this.buffer = gapStringBuilder;
        setSelection(selectionStart, selectionEnd);
    }

    public final boolean hasComposition() {
        return this.compositionStart != -1;
    }

    /**
     * While a composition is open, committed text replaces the composing region instead of the
     * selection.
     */
    public final boolean isSelecting() {
        return hasComposition();
    }

    /**
     * The cursor offset, or -1 while a range is selected.
     */
    public final int cursorPosition() {
        int i = this.selectionStart;
        if (i == this.selectionEnd) {
            return this.selectionEnd;
        }
        return -1;
    }

    public final void setCursor(int start, int end) {
        setSelection(start, end);
    }

    /**
     * Replaces the range (either order) with text, puts the cursor after it and drops the
     * composition.
     */
    public final void replace(int start, int end, String text) {
        checkRange(start, end);
        int min = Math.min(start, end);
        int max = Math.max(start, end);
        this.buffer.replace(min, max, text);
        this.selectionStart = text.length() + min;
        this.selectionEnd = text.length() + min;
        this.compositionStart = -1;
        this.compositionEnd = -1;
    }

    /**
     * Deletes [start, end) and moves the selection and the composition with the text around
     * them; a composition that is deleted completely is dropped.
     */
    public final void delete(int start, int end) {
        checkRange(start, end);
        this.buffer.replace(start, end, "");
        long selection = rangeAfterDelete(this.selectionStart, this.selectionEnd, start, end);
        this.selectionStart = (int) (selection >> 32);
        this.selectionEnd = (int) (selection & 4294967295L);
        if (hasComposition()) {
            long composition = rangeAfterDelete(this.compositionStart, this.compositionEnd, start, end);
            int compositionMin = (int) (composition >> 32);
            int compositionMax = (int) (composition & 4294967295L);
            if (compositionMin == compositionMax) {
                this.compositionStart = -1;
                this.compositionEnd = -1;
            } else {
                this.compositionStart = compositionMin;
                this.compositionEnd = compositionMax;
            }
        }
    }

    /**
     * Both ends are clamped to the text.
     */
    public final void setSelection(int start, int end) {
        int length = this.buffer.length();
        this.selectionStart = kotlin.ranges.RangesKt.coerceIn(start, 0, length);
        this.selectionEnd = kotlin.ranges.RangesKt.coerceIn(end, 0, length);
    }

    public final void setComposition(int start, int end) {
        int length = this.buffer.length();
        if (start < 0 || start > length) {
            throw new IndexOutOfBoundsException("start (" + start + ") offset is outside of text region " + length);
        }
        if (end < 0 || end > length) {
            throw new IndexOutOfBoundsException("end (" + end + ") offset is outside of text region " + length);
        }
        if (start >= end) {
            throw new IllegalArgumentException("Do not set reversed or empty range: " + start + " > " + end);
        }
        this.compositionStart = start;
        this.compositionEnd = end;
    }

    public final void checkRange(int start, int end) {
        int length = this.buffer.length();
        if (start < 0 || start > length) {
            throw new IndexOutOfBoundsException("start (" + start + ") offset is outside of text region " + length);
        }
        if (end < 0 || end > length) {
            throw new IndexOutOfBoundsException("end (" + end + ") offset is outside of text region " + length);
        }
    }

    /**
     * The range [targetStart, targetEnd) after [deletedStart, deletedEnd) was removed, packed as
     * min in the high and max in the low 32 bits.
     */
    public static long rangeAfterDelete(int targetStart, int targetEnd, int deletedStart, int deletedEnd) {
        int targetMin = Math.min(targetStart, targetEnd);
        int targetMax = Math.max(targetStart, targetEnd);
        int deletedMin = Math.min(deletedStart, deletedEnd);
        int deletedMax = Math.max(deletedStart, deletedEnd);
        int deletedLength = deletedMax - deletedMin;
        if (deletedMin < targetMax && targetMin < deletedMax) {
            if (deletedMin <= targetMin && targetMax <= deletedMax) {
                targetMin = deletedMin;
                targetMax = deletedMin;
            } else if (targetMin <= deletedMin && deletedMax <= targetMax) {
                targetMax -= deletedLength;
            } else if (deletedMin <= targetMin && targetMin < deletedMax) {
                targetMin = deletedMin;
                targetMax -= deletedLength;
            } else {
                targetMax = deletedMin;
            }
        } else if (targetMax > deletedMin) {
            targetMin -= deletedLength;
            targetMax -= deletedLength;
        }
        return (((long) targetMin) << 32) | (targetMax & 4294967295L);
    }

    @Override
    public final String toString() {
        return this.buffer.toString();
    }
}
