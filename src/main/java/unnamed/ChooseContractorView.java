package unnamed;

import android.content.Intent;
import com.zenbetor.vicare.common.mvp.MvpView;
import com.zenbetor.viconnect.logic.heatingcontractor.Contractor;
import java.util.List;

/**
 * The contractor chooser as ChooseContractorPresenter drives it: the found contractors on the map
 * and in the list, the selected row, the searched place, and the place picker's intent.
 */
public interface ChooseContractorView extends MvpView {
    /**
     * Puts the contractors on the map as markers; a marker's index is the contractor's position.
     */
    void showContractors(List<Contractor> contractors);

    /**
     * Shows the contractors in the list.
     */
    void showContractorList(List<Contractor> contractors);

    /**
     * Selects the row at position in the list.
     */
    void showErrorMessage(int position);

    void clearSelection();

    /**
     * Shows the empty view instead of the list.
     */
    void showEmptyState();

    /**
     * Moves the map to the contractor at position.
     */
    void startActivityForResult(int position);

    /**
     * Shows the searched place (or the installation's address) in the search field.
     */
    void showSelectedPlace(String place);

    /**
     * Launches the place picker.
     */
    void startScheduleFlow(Intent intent);

    void onContractorSaved(Contractor contractor);

    void hideSearchSuggestions();

    void moveCamera(double lat, double lng);

    void zoomToFitContractors();

    void showErrorDialog();

    void showInvalidAddressDialog();
}
