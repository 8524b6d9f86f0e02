package unnamed;

/**
 * The support-complete screen's presenter as its screen and click handlers see it: the tracked screen
 * name, the attach hook, and the Continue action.
 */
public interface SupportCompletePresenterContract extends PresenterView4 {

    String getScreenName();

    void onAttach();

    void onContinueClicked();
}
