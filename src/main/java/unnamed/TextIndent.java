package unnamed;

public final class TextIndent {
    /**
     * No indent on the first line or on the lines after it.
     */
    public static final TextIndent ZERO = new TextIndent(OffsetConverter.toTextUnit(0), OffsetConverter.toTextUnit(0));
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
        // Units are compared through TextUnitValue.areEqual, not with ==.
        if (!TextUnitValue.areEqual(this.firstLine, textIndent.firstLine)) {
            return false;
        }
        if (TextUnitValue.areEqual(this.restLine, textIndent.restLine)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        ModeSet[] modeSetArr = TextUnitValue.modes;
        // Hash is 31 times the firstLine hash plus the restLine hash, so swapping the two values
        // changes the result.
        return Long.hashCode(this.restLine) + (Long.hashCode(this.firstLine) * 31);
    }

    public final String toString() {
        return "TextIndent(firstLine=" + TextUnitValue.asString(this.firstLine) + ", restLine=" + TextUnitValue.asString(this.restLine) + ')';
    }
}
