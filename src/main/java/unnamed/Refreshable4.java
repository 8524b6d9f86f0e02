/*
 * View contract that adds a refresh request to PresenterView4.
 */
package unnamed;

public interface Refreshable4 extends PresenterView4 {
    void refresh();
}
