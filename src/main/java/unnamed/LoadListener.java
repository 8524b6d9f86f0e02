/*
 * Joins two view contracts and adds refresh and error callbacks.
 */
package unnamed;

public interface LoadListener extends PresenterView4, UpdateCallback {
    void onRefresh();
    void onError();
}
