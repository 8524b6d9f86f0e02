/*
 * Adds calls to show and hide a loading indicator to ViewApi.
 */
package unnamed;

public interface LoadableView extends ViewApi {
    void hideLoading();

    void showLoading();
}
