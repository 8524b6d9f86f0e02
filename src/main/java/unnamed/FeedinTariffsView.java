package unnamed;

import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragmentParams;
import com.zenbetor.vicare.screen.legend.LegendFragment;
import com.zenbetor.vicare.view.MenuItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * View contract for the feed-in tariff screen. The presenter drives its loading, content, error,
 * empty and dialog states through it.
 */
public interface FeedinTariffsView extends ComposedContract, Listener {
    void showLoading();

    void hideLoading();

    void showItems(ArrayList items);

    void showError(String message);

    void showEmptyState();

    void showLegend(List<LegendFragment.LegendItem> legendItems);

    void showMenuItemSwitch(MenuItemView.MenuItemSwitchData m);

    void showDialog(ChargingModeItem item);

    void showAlertDialog(AlertDialogFragmentParams params);

    void navigateBack();

    void setControlsEnabled(boolean enabled);

    void setOptionChecked(String optionId, boolean checked);

    /**
     * Hides the smart charging row (setOptionChecked shows it again).
     */
    void hideSmartChargingItem();

    /**
     * Hides the message showError shows.
     */
    void hideError();

    /**
     * Shows the additional settings headline.
     */
    void showAdditionalSettings();

    /**
     * Hides the additional settings headline.
     */
    void hideAdditionalSettings();
}
