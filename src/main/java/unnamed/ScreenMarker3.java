/*
 * Marker contract that adds nothing to the screen contract it extends.
 */
package unnamed;

public interface ScreenMarker3 extends ScreenContract {
}
