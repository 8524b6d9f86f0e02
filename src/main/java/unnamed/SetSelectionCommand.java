/*
 * Applies a selection to a CommandWriter's buffer from a stored start and end. Both values are
 * clamped to the range 0 to the buffer length and passed to setSelection smaller first, so
 * out-of-range or reversed values still give a valid range. equals, hashCode and toString use
 * start and end.
 */
package unnamed;

public final class SetSelectionCommand implements EventHandler {
    public final int end;
    public final int start;

    public SetSelectionCommand(int i, int i2) {
        this.start = i;
        this.end = i2;
    }

    @Override 
    public final void handle(CommandWriter messageEvent) {
        int startBound = messageEvent.buffer.length();
        // With buffer length 5, start 10 becomes 5 and start -2 becomes 0.
        int clampedStart = kotlin.ranges.RangesKt.coerceIn(this.start, 0, startBound);
        int endBound = messageEvent.buffer.length();
        int clampedEnd = kotlin.ranges.RangesKt.coerceIn(this.end, 0, endBound);
        // Reversed input is swapped. Start 10 and end 3 on length 5 clamp to 5 and 3 and become
        // setSelection(3, 5). Equal values give an empty selection at that offset.
        if (clampedStart >= clampedEnd) {
            messageEvent.setSelection(clampedEnd, clampedStart);
        } else {
            messageEvent.setSelection(clampedStart, clampedEnd);
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetSelectionCommand)) {
            return false;
        }
        SetSelectionCommand setSelectionCommand = (SetSelectionCommand) obj;
        return this.start == setSelectionCommand.start && this.end == setSelectionCommand.end;
    }

    public final int hashCode() {
        // Start 2 and end 5 hash to 2 * 31 + 5 = 67.
        return (this.start * 31) + this.end;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SetSelectionCommand(start=");
        sb.append(this.start);
        sb.append(", end=");
        return CommonHelpers.appendIntAndChar(sb, this.end, ')');
    }
}
