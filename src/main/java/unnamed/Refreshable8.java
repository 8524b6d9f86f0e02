/*
 * Adds one refresh call on top of the PresenterView4 contract.
 */
package unnamed;

public interface Refreshable8 extends PresenterView4 {

    void refresh();
}
