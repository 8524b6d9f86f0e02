/*
 * Adds a setter to ValueHolder7, making the held value writable.
 */
package unnamed;

public interface MutableValue<T> extends ValueHolder7<T> {
    void setValue(T value);
}
