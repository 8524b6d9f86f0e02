package unnamed;

import com.zenbetor.vicare.common.mvp.MvpView;
import com.zenbetor.vicare.view.alert.AlertListWidget;

import java.util.List;

/**
 * View of the contractor start screen (ContractorStartFragment), driven by
 * ContractorInformationPresenter and built by ServiceProviderFactory5 case 0. When the
 * HideContractorSearch flag is on, the presenter hides the add-contractor button and shows the
 * "search unavailable" subtitle in place of the search hint.
 */
public interface ContractorInformationView extends MvpView {
    /**
     * Replaces the content text with the "contractor search unavailable" subtitle.
     */
    void showUnavailableSubtitle();

    /**
     * Hides the button that starts the contractor search.
     */
    void hideAddButton();

    void showAlerts(List<AlertListWidget.AlertItem> alerts);

    void hideAlerts();
}
