/*
 * View contract adding a single refresh call to PresenterView4.
 */
package unnamed;

public interface Refreshable11 extends PresenterView4 {

    void refresh();
}
