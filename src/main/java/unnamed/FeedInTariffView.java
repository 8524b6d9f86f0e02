/*
 * View contract for the feed-in tariff screen, which adds sheet, help, hint, loading, error, list
 * and next-step calls to TariffsScreenActions.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.TariffsScreenActions;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.feedin.common.TariffBottomSheetOption;

public interface FeedInTariffView extends TariffsScreenActions {
    void dismissSheet();

    void onNextClicked();

    void openHelp();

    void refreshTariffs();

    void showError();

    void showHint();

    void showLoading();

    void showOptionSheet(TariffBottomSheetOption option);

    void showTariffList();
}
