/*
 * View contract for a feed-in tariff screen, on top of TariffsView2: showing fields, loading,
 * errors, removal and dismissed states, navigating back, and showing option sheets or legends.
 */
package unnamed;

import com.zenbetor.vicare.screen.legend.LegendFragment;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.feedin.common.TariffBottomSheetOption;

import java.util.ArrayList;
import java.util.List;

public interface TariffFeedInView extends TariffsView2 {

  void showField();

  void showErrorMessage(String message);

  void showLoadingIndicator();

  void navigateBack();

  void showFeedInSettings();

  void showDismissedState();

  void showOptionsBottomSheet(String title, List<? extends TariffBottomSheetOption> options, LegendFragment.Tracking tracking);

  void bindView();

  /**
   * Takes a raw ArrayList, so the element type is not checked at compile time.
   */
  void showLegend(ArrayList items);

  /**
   * The DeleteTariff option: asks before the tariff is deleted ("DeleteDialog").
   */
  void onRetry();

  /**
   * After a reactivation: the reactivated toast.
   */
  void hideLoadingIndicator();

  void showTariffRemovedMessage();
}
