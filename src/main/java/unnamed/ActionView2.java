/*
 * View contract that adds completion and error-message callbacks to its two parent interfaces.
 */
package unnamed;

public interface ActionView2 extends PresenterView4, UpdateCallback {

    void onCompleted();

    void showError(String str);
}
