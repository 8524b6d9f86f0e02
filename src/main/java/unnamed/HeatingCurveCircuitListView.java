/*
 * Interface for a circuit list view: empty, loading and error states, the refresh indicator, the
 * selected tab, and showing a list of circuit view models.
 */
package unnamed;

import com.zenbetor.vicare.screen.heatingcurvediy.circuit.list.HeatingCurveCircuitViewModel;

import java.util.List;

public interface HeatingCurveCircuitListView extends ComposedContract {
    void showEmptyState();

    void setRefreshing(boolean refreshing);

    void setSelectedTab(int tab);

    void showCircuits(List<HeatingCurveCircuitViewModel> list);

    void showError(String message);

    void showLoading();
}
