/*
 * Interface with a single method that returns an int value.
 */
package unnamed;

public interface ValueProvider11<T> {
    int getValue();
}
