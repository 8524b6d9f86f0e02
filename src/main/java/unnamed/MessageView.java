/*
 * View contract that adds error display and dismissal to PresenterView4 and UpdateCallback.
 */
package unnamed;

public interface MessageView extends PresenterView4, UpdateCallback {
    void showError(String str);

    void dismiss();
}
