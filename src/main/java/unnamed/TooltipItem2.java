/*
 * Immutable item backed by one int; equality, hash and text all derive from value. For 42,
 * hashCode is 42 and toString gives TooltipItem(textRes=42).
 */
package unnamed;

public final class TooltipItem2 implements AnalysisItem {

    public final int value;

    public TooltipItem2(final int value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "TooltipItem(textRes=" + this.value + ")";
    }

    /**
     * Two items with the same int are equal; null or another type returns false.
     */
    public boolean equals(final Object other) {
        if (this != other) {
            if (!(other instanceof TooltipItem2)) {
                return false;
            } else {
                TooltipItem2 that = (TooltipItem2)other;
                if (this.value != that.value) {
                    return false;
                }

                return true;
            }
        } else {
            return true;
        }
    }

    public int hashCode() {
        return Integer.hashCode(this.value);
    }
}
