/*
 * View contract for showing error, title, message and warning text and for toggling a loading
 * state, on top of ComposedContract.
 */
package unnamed;

public interface ScreenMessageView extends ComposedContract {
    void showError(String str);

    void showTitle(String str);

    void showMessage(String str);

    void setLoading(boolean loading);

    void showWarning(String str);
}
