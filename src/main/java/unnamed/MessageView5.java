/*
 * Screen view contract for showing and hiding progress, showing messages, titles and warnings, and
 * finishing the screen.
 */
package unnamed;

public interface MessageView5 extends ScreenView2 {
    void hideProgress();

    void showProgress();

    void showMessage(String message);

    void showTitle(String title);

    void finishScreen();

    void showWarning(String warning);
}
