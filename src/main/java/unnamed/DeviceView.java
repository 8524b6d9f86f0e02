/*
 * View contract for showing an error, a two-part message, or progress.
 */
package unnamed;

public interface DeviceView extends PresenterView4 {
    void showError(String str);

    void showMessage(String str, String str2);

    void showProgress();
}
