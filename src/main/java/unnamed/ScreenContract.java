/*
 * Screen contract joining PresenterView4 and UpdateCallback, plus a refresh request.
 */
package unnamed;

public interface ScreenContract extends PresenterView4, UpdateCallback {
    void refresh();
}
