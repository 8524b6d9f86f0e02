/*
 * View contract that adds clearing content and showing a title.
 */
package unnamed;

public interface ContentView extends PresenterView4, UpdateCallback {
    void clearContent();

    void showTitle(String title);
}
