/*
 * Tracks a start/end pair. It keeps the raw values last passed in, plus resolved start and end
 * that swap sides when reversed is set.
 */
package unnamed;

public final class RangeTracker {
    public boolean hasBeenSet;
    public int rawStart;
    public int rawEnd;
    public int start;
    public int end;
    public int minimum;
    public int maximum;
    public boolean reversed;

    public final void setRange(int rawStart, int rawEnd) {
        // The raw values are stored even when they are MIN_VALUE, and hasBeenSet turns true on
        // every call.
        this.rawStart = rawStart;
        this.rawEnd = rawEnd;
        this.hasBeenSet = true;
        // In reversed mode the raw start and end swap places; MIN_VALUE leaves a side unchanged.
        if (this.reversed) {
            // Example: with reversed set, setRange(3, 8) gives start 8 and end 3. A later
            // setRange(MIN_VALUE, 5) only moves start to 5, and end stays 3.
            if (rawEnd != Integer.MIN_VALUE) {
                this.start = rawEnd;
            }
            if (rawStart != Integer.MIN_VALUE) {
                this.end = rawStart;
                return;
            }
            return;
        }
        if (rawStart != Integer.MIN_VALUE) {
            this.start = rawStart;
        }
        if (rawEnd != Integer.MIN_VALUE) {
            this.end = rawEnd;
        }
    }
}
