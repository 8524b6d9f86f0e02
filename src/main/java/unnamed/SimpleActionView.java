/*
 * View contract a presenter drives for messages, a permission rationale, retry and cancel, list
 * refresh and dismissal.
 */
package unnamed;

public interface SimpleActionView extends BaseScreenView2 {

    void showPermissionRationale();

    void showMessage(String message);

    void onRetry();

    void onCancel();

    void refreshList();

    void dismiss();
}
