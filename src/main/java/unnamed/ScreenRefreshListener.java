/*
 * Declares a screen view callback with a single refresh method.
 */
package unnamed;

public interface ScreenRefreshListener extends BaseScreenView2 {
    void refresh();
}
