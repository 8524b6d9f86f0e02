/*
 * A generic marker interface with two type parameters and no members.
 */
package unnamed;

public interface TypedMarker3<K, V> {
}
