package unnamed;

/**
 * Screen view contract with loading, error, back navigation and content refresh.
 */
public interface ActivityContract extends PresenterView4, UpdateCallback
{
    void showLoading();

    void hideLoading();

    void showError();

    void navigateBack();

    void refreshContent();

    /**
     * The installation name row was tapped (the installation's general settings).
     */
    void onNameClicked();

    void onReleaseNotesClicked();

    void onSoftwareUpdateConsentClicked();

    void onUnregisterGatewayClicked();
}
