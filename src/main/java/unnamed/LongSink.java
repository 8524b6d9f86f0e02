/*
 * Contract for receiving primitive long values one at a time through add.
 */
package unnamed;

public interface LongSink {
    void add(long j);
}
