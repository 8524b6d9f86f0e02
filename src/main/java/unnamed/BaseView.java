/*
 * Marker interface adding no members beyond those of ComposedContract.
 */
package unnamed;

public interface BaseView extends ComposedContract {
}
