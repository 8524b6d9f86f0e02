/*
 * View contract for geofencing settings screens: loading, empty, error, confirmation and saved
 * states, list refresh, dialogs and back navigation.
 */
package unnamed;

public interface GeofencingSettingsView extends ComposedContract {


    void clearInput();

    void setLoading(boolean loading);

    void showEmptyState();

    void refreshList();

    void setNotificationsEnabled(boolean enabled);

    void dismissDialog();

    void showInfo();

    void showError();

    void showConfirmation();

    void showTitledMessage(String title, String message);

    void showSpinner();

    void navigateBack();

    void showSaved();
}
