/*
 * Marks a ComposedContract subtype that adds no methods of its own.
 */
package unnamed;

public interface StatusCallbacks extends ComposedContract {
}
