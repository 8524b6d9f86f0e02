/*
 * Presenter view that can be asked to refresh itself.
 */
package unnamed;

public interface Refreshable extends PresenterView4 {
    void refresh();
}
