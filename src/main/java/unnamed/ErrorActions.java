/*
 * Extends InstallationView with callbacks to show an error message and to dismiss.
 */
package unnamed;

public interface ErrorActions extends InstallationView {
    void showError(String message);
    void dismiss();
}
