/*
 * Source that accepts listeners for values of type T.
 */
package unnamed;

public interface Subscribable <T> {
    void addListener(ValueListener<T> listener);
}
