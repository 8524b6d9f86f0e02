/*
 * Immutable pair of start and end times in milliseconds, and the constructor does not check their
 * order.
 */
package unnamed;

public final class TimeRange {
    public final long startMillis;
    public final long endMillis;

    public TimeRange(long startMillis, long endMillis) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }
}
