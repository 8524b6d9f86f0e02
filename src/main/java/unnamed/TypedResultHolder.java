/*
 * A marker subtype of SimpleQueue for element type T that adds no methods.
 */
package unnamed;

public interface TypedResultHolder<T> extends SimpleQueue<T> {
}
