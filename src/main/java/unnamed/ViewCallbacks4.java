/*
 * View callbacks for pushing text, icon, progress and error content to a screen, and for enabling
 * two buttons independently of each other.
 */
package unnamed;

public interface ViewCallbacks4 extends ComposedContract {
    void setButtonsEnabled(boolean firstEnabled, boolean secondEnabled);

    void showDetails(int id, String title, String text);

    void showError(String error);

    void showIcon(int icon);

    void showMessage(String message);

    void showProgress(int progress);

    void showSubtitle(String subtitle);

    void showTitle(String title);
}
