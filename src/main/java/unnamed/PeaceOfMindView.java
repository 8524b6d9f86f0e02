/*
 * Marker type that adds no members to ComposedContract.
 */
package unnamed;

public interface PeaceOfMindView extends ComposedContract {
}
