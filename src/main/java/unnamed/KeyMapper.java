/*
 * Derives a string key from an item of type T.
 */
package unnamed;

public interface KeyMapper<T> {
    String keyOf(T item);
}
