/*
 * A presenter interface that adds shown, hidden and refresh calls to BasePresenter.
 */
package unnamed;

public interface ViewCallbacks13 extends BasePresenter {

    void onShown();

    void onHidden();

    void refresh();
}
