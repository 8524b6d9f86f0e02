/*
 * Contract for the alert list screen: refresh, retry and close callbacks, plus calls that show
 * alerts, toggle the empty state and loading, and set which controls are active.
 */
package unnamed;

import com.zenbetor.vicare.view.alert.AlertListWidget;

import java.util.List;

/**
 * View of the alert list screen.
 */
public interface AlertListView extends ComposedContract {

    void onRefresh4();
    void onRetry();
    void onClose();

    void showAlerts(List<AlertListWidget.AlertItem> alerts);
    void showEmpty();
    void hideEmpty();
    void setLoading(boolean loading);
    void setControls(boolean activateItems, boolean activateRefresh);
}
