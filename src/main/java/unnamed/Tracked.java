/*
 * Marker interface that adds nothing beyond ComposedContract.
 */
package unnamed;

public interface Tracked extends ComposedContract {
}
