/*
 * Empty generic marker interface whose type parameter only tags implementers at compile time.
 */
package unnamed;

public interface TypedMarker<T> {
}
