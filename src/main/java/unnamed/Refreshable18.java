/*
 * Gesture scope that can also be asked to refresh itself.
 */
package unnamed;

public interface Refreshable18 extends GestureScope {
    void refresh();
}
