/*
 * A time frame view type that adds no members of its own.
 */
package unnamed;

public interface ViewMarker extends TimeFrameView {
}
