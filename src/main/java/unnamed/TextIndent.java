package unnamed;

public final class TextIndent {
    /**
     * No indent on the first line or on the lines after it: 0.sp packed as the sp unit type
     * (1L << 32) with the float bits of 0 in the low 32 bits.
     */
    public static final TextIndent ZERO = new TextIndent(4294967296L | (Float.floatToRawIntBits(0.0F) & 4294967295L), 4294967296L | (Float.floatToRawIntBits(0.0F) & 4294967295L));
    public final long firstLine;
    public final long restLine;

    public TextIndent(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextIndent)) {
            return false;
        }
        TextIndent textIndent = (TextIndent) obj;
        // Packed units are equal when their bits are equal.
        if (this.firstLine != textIndent.firstLine) {
            return false;
        }
        if (this.restLine == textIndent.restLine) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Hash is 31 times the firstLine hash plus the restLine hash, so swapping the two values
        // changes the result.
        return Long.hashCode(this.restLine) + (Long.hashCode(this.firstLine) * 31);
    }

    public final String toString() {
        return "TextIndent(firstLine=" + ComposeJavaInterop.textUnitToString(this.firstLine) + ", restLine=" + ComposeJavaInterop.textUnitToString(this.restLine) + ')';
    }
}
