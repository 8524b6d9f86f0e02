/*
 * View contract for a list with per-index selection state and a loading indicator.
 */
package unnamed;

public interface DeviceListView extends PresenterView4 {
    void hideLoading();

    boolean isItemSelected(int i);

    void setItemSelected(int i, boolean selected);

    void showLoading();
}
