/*
 * Adds a single reset callback to the PresenterView4 view contract.
 */
package unnamed;

public interface ScreenCallbacks4 extends PresenterView4 {
    void reset();
}
