/*
 * Extends TypedMarker2 with matches, a per-value test on values of T.
 */
package unnamed;

public interface Filterable2<T> extends TypedMarker2<T> {
    boolean matches(T value);
}
