/*
 * Marker type that adds nothing to ResumablePresenterView beyond a distinct name.
 */
package unnamed;

public interface NavigableNode extends ResumablePresenterView {
}
