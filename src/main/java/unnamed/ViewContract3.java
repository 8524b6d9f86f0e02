package unnamed;

/**
 * A screen that loads, edits and saves content, with error, empty and retry states.
 */
public interface ViewContract3 extends ResumablePresenterView {

    /**
     * show the loading view
     */
    void showLoading();

    /**
     * hide the loading view
     */
    void hideLoading();

    void showEditor();

    void showRetry();

    void close();

    void showError();
    void showEmpty();

    void showSaved();

    /**
     * Closes the screen, as close() does; the name the Zigbee device presenter and its screen
     * action call it by.
     */
    default void closeScreen() {
        close();
    }
}
