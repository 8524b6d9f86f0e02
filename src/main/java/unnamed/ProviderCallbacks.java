/*
 * Screen view callbacks for errors, progress visibility, list refresh and retry.
 */
package unnamed;

public interface ProviderCallbacks extends BaseScreenView2 {

    void showError();

    void showProgress();

    void hideProgress();

    void refreshList();

    void onRetry();
}
