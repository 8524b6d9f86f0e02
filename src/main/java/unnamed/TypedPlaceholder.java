/*
 * Generic ValueSource that declares no members of its own, so its behavior is whatever ValueSource
 * itself provides.
 */
package unnamed;

public final class TypedPlaceholder<T> implements ValueSource<T> {
}
