package unnamed;

/**
 * View callbacks for a settings screen: dismiss, back, showing a message, and a spinner toggled by
 * paired show and hide calls.
 */
public interface SettingsView7 extends TimeFrameSelector {
    void dismiss();

    void hideSpinner();

    void onBack();

    void showMessage(String message);

    void showSpinner();
}
