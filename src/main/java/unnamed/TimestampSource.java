/*
 * Supplies one timestamp as a long through getTimestampMillis.
 */
package unnamed;

public interface TimestampSource {
    public abstract long getTimestampMillis();
}
