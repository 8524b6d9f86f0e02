/*
 * A generic read-only holder that exposes one value of type T.
 */
package unnamed;

public interface ValueHolder7<T> {
    T getValue();
}
