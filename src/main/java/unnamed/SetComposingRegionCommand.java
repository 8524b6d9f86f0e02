/*
 * Edit command that marks a region of the text buffer as the composing text, replacing any current
 * composition, and compares equal by its start and end values.
 */
package unnamed;

public final class SetComposingRegionCommand implements EventHandler {
    public final int end;
    public final int start;

    public SetComposingRegionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final void handle(CommandWriter writer) {
        // The old composition is cleared first, so an empty range leaves no composition at all.
        if (writer.hasComposition()) {
            writer.compositionStart = -1;
            writer.compositionEnd = -1;
        }
        GapStringBuilder gapStringBuilder = writer.buffer;
        // Both ends are clamped to the buffer and may arrive in either order: start 8, end 3 on a
        // 5-character buffer gives 5 and 3, and the region set is 3 to 5.
        int coercedStart = kotlin.ranges.RangesKt.coerceIn(this.start, 0, gapStringBuilder.length());
        int coercedEnd = kotlin.ranges.RangesKt.coerceIn(this.end, 0, gapStringBuilder.length());
        if (coercedStart != coercedEnd) {
            if (coercedStart < coercedEnd) {
                writer.setComposition(coercedStart, coercedEnd);
            } else {
                writer.setComposition(coercedEnd, coercedStart);
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetComposingRegionCommand)) {
            return false;
        }
        SetComposingRegionCommand setComposingRegionCommand = (SetComposingRegionCommand) other;
        return this.start == setComposingRegionCommand.start && this.end == setComposingRegionCommand.end;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals: start 2, end 3 hashes to 65.
        return (this.start * 31) + this.end;
    }

    @Override
    public final String toString() {
        return StringBuilders.appendClosing(new StringBuilder("SetComposingRegionCommand(start=").append(this.start).append(", end="), this.end, ')');
    }
}
