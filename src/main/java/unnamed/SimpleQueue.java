/*
 * Minimal queue: offer adds, poll takes and may throw, clear empties.
 */
package unnamed;

public interface SimpleQueue<T> {
    void clear();

    boolean isEmpty();

    boolean offer(T value);

    T poll() throws Exception;
}
