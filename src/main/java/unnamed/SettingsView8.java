/*
 * A settings screen contract for showing messages, warnings, info and toasts, controlling loading
 * and input, and setting the hint, title, subtitle and summary.
 */
package unnamed;

public interface SettingsView8 extends BaseScreenView2 {
    void showErrorMessage(String str);

    void showWarning(String str);

    void showInfoMessage(String str);

    void hideLoading();

    void showSubtitle(String str);

    void clearInput();

    void setHint(String str);

    void showToast(String str);

    void setTitle(String str);

    void setSummary(String str);
}
