/*
 * Declares no members of its own. It extends ValueAdapterFactory with the same type parameter T.
 */
package unnamed;

public interface TypedCallback<T> extends ValueAdapterFactory<T> {
}
