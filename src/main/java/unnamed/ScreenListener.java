/*
 * View callback asking the screen to refresh; extends PresenterView4.
 */
package unnamed;

public interface ScreenListener extends PresenterView4 {
    void onRefresh();
}
