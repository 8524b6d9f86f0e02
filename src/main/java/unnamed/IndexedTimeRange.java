/*
 * Read-only accessors for a time range in microseconds and several integer indices.
 */
package unnamed;

public interface IndexedTimeRange {
    long getMinTimeMicros();

    long getMaxTimeMicros();

    int getFirstChildIndex();

    int getIndex();

    int getContentsInclusiveEnd();
}
