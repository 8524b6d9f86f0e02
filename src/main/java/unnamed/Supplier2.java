package unnamed;

/**
 * Supplies a value on each call to get.
 */
public interface Supplier2<T> {
    T get();
}
