package unnamed;

import com.zenbetor.vicare.screen.legend.LegendFragment;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.feedin.common.TariffBottomSheetOption;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.feedin.tariff.TariffState;
import com.zenbetor.vicare.view.imagecontentcard.TariffsCardComponent;
import com.zenbetor.viconnect.logic.tariffs.feedin.model.FeedInTariff;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen contract for the feed-in tariff screen, extending TariffsView2. Loading, progress, error,
 * empty state and legend each have their own calls.
 */
public interface TariffsView extends TariffsView2 {
    void bindTariffCard(FeedInInstallation installation, TariffsCardComponent.ViewModel viewModel);
    void clearSelection();
    void hideLegend();
    void hideProgress();
    void navigateBack4();
    void onBackPressed5();
    void onLoadingStarted();
    void refreshTariffs();
    void scrollToPosition(int position);
    void setLoadingVisible(boolean visible);
    /**
     * Shows a bottom sheet with a title and a list of options, plus tracking data for the legend.
     */
    void showBottomSheet(String title, List<? extends TariffBottomSheetOption> options, LegendFragment.Tracking tracking);
    void showChart(TariffMultiInverterViewModel viewModel, ArrayList chartData);
    void showEmptyState3();
    void showErrorState();
    void showLegend(List<LegendFragment.LegendItem> items);
    void showMessage6(String message);
    void showSaveButton2();
    void showTariffDetails(TariffState tariffState);
    /**
     * The editor needs both the tariff and the id of its installation.
     */
    void showTariffEditor(FeedInTariff tariff, String installationId);
    void showTariffSummary(FeedInTariff tariff);

    /**
     * Opens the details of one inverter of the tariff.
     */
    void showInverterDetails(String inverterId);

    void showTariffRemovedToast();

    void showDeactivatedTariffs();

    /**
     * Asks before the tariff is edited; confirming goes on with the edit.
     */
    void showEditConfirmation();

    /**
     * Asks before the tariff is deleted.
     */
    void showDeleteTariffConfirmation();

    /**
     * Leaves the tariff screen: after the tariff was deleted, or when no inverter is left.
     */
    void closeScreen();
}
