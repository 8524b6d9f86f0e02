/*
 * Presenter view contract that adds a reset operation to PresenterView4.
 */
package unnamed;

public interface Resettable2 extends PresenterView4 {
    void reset();
}
