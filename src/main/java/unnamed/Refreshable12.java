/*
 * Presenter view that can clear and refresh its content on request.
 */
package unnamed;

public interface Refreshable12 extends PresenterView4 {
    void clearContent();

    void refreshContent();
}
