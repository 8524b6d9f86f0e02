package unnamed;

import com.zenbetor.vicare.screen.legend.LegendFragment;

import java.util.List;

/**
 * The secondary heat generator's electricity tariff screen as its presenter sees it
 * (TariffFragment implements it).
 */
public interface TariffView {

    /**
     * Shows or hides the schedule options button.
     */
    void setProgressVisible(boolean visible);

    /**
     * Opens the help legend with these lines.
     */
    void showLegend(List<LegendFragment.LegendItem> items);

    /**
     * Adds the tariff rows (fares, headers, the fare schedule) to the list.
     */
    void submitItems(List<AnalysisItem> items);
}
