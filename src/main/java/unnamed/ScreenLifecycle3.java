/*
 * Combines PresenterView4 and UpdateCallback and adds a refresh method with no arguments.
 */
package unnamed;

public interface ScreenLifecycle3 extends PresenterView4, UpdateCallback {
    void refresh();
}
