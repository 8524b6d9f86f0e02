/*
 * Supplies a value of type T wrapped in a ResultHolder on each provide call.
 */
package unnamed;

public interface ValueProvider3<T> {
    ResultHolder<T> provide();
}
