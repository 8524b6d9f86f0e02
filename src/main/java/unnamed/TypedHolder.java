/*
 * Contract for a holder with an id, a value class, a value and a reset.
 */
package unnamed;

public interface TypedHolder<T> {
    int getId();

    Class<T> getType();

    T get();

    void reset();
}
