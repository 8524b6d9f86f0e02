/*
 * View contract for hiding progress and showing an empty state, errors, messages and a title.
 */
package unnamed;

public interface ProgressView3 extends BaseScreenView2 {

    void hideProgress();

    void showEmptyState();

    void showError(String error);

    void showMessage(String message);

    void showTitle(String title);
}
