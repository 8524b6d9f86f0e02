/*
 * View contract for hiding progress and dialogs, and for showing errors, an empty state, a title
 * and details.
 */
package unnamed;

public interface PlaybackView extends PresenterView4, UpdateCallback {

    void hideProgress();

    void showError(String str);

    void hideDialog();

    void showEmptyState();

    void showTitle(String str);

    void showDetails(String str, String str2);
}
