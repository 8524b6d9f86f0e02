/*
 * View contract a presenter drives, covering loading, content, empty and error states, dialogs,
 * navigation, keyboard and settings actions.
 */
package unnamed;

public interface SensorStatisticsView extends PresenterView4 {
    void setLoading(boolean loading);

    void clearSelection();

    void refreshData();

    void showTitle(String title);

    void showError();

    void setButtonEnabled(boolean enabled);

    void showContent();

    void showEmptyState();

    void showConnectionError();

    void close();

    void navigateBack();

    void showSuccess();

    void showConfirmationDialog();

    /**
     * Takes the message as an int, unlike showTitle, which takes a String.
     */
    void showMessage(int messageRes);

    void openSettings();

    void showInfoDialog();

    void hideKeyboard();
}
