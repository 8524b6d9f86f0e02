/*
 * Generic type that only implements TypeMarker and adds no members.
 */
package unnamed;

public final class EmptyContinuation4<T> implements TypeMarker {
}
