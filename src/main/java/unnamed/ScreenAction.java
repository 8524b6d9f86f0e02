/*
 * Marker interface that adds nothing to ComposedContract.
 */
package unnamed;

public interface ScreenAction extends ComposedContract {}
