/*
 * Adds two callbacks, onSessionExpired and refresh, to the PresenterView4 contract.
 */
package unnamed;

public interface ViewContract2 extends PresenterView4 {
    void onSessionExpired();

    void refresh();
}
