/*
 * Settings screen view that adds navigation, progress, title, error, confirm dialog, retry and
 * dismiss calls to SettingsEditView.
 */
package unnamed;

public interface SettingsView extends SettingsEditView {
    void dismissAll();

    void navigateTo(String str);

    void onRetry();

    void showConfirmDialog(String str, String str2, String str3);

    void showError(String str);

    void showProgress();

    void showTitle(String str);
}
