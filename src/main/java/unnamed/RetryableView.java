package unnamed;

/**
 * The main screen's presenter as its activity drives it: a session error first clears what it
 * cached, and a fresh start loads the screen again.
 */
public interface RetryableView extends PresenterView4 {
    void showLoading();

    void reload();
}
