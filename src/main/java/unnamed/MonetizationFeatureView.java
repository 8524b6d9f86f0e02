/*
 * View contract driven from outside: progress, refresh and loading state, switch and menu rows,
 * feature and offer lists, dialogs, messages, and navigation to URLs or feature details. Every
 * method returns void.
 */
package unnamed;

import com.zenbetor.vicare.screen.monetization.featuredetails.MonetizationFeatureDetailsFragment;
import com.zenbetor.vicare.view.MenuItemView;

import java.util.ArrayList;
import java.util.List;

public interface MonetizationFeatureView extends ComposedContract, ViewContract {
    void showNotifications(List<RoomManagementNotification> notifications);

    void hideProgress();

    void showProgress();

    void navigateToUrl(String str);

    void openFeatureDetails(Integer featureType,
                            MonetizationFeatureDetailsFragment.Companion.MonetizationFeatureDetailsParams params);

    void setBackVisible(boolean isVisible);

    void setOpenWindowDetectionVisible(boolean visible);

    void setDeleteButtonVisible(boolean visible);

    void hideCo2TargetValue();

    void setLoading(boolean isLoading);

    void setMenuVisible(boolean isVisible);

    void setProgressVisible(boolean isVisible);

    void setRefreshing(boolean isRefreshing);

    void setSaveEnabled(boolean isEnabled);

    void setSwitchChecked(boolean isChecked);

    void setSwitchEnabled(boolean isEnabled);

    /**
     * All three arguments are Strings, so callers must keep the order title, message, url;
     * swapping them still compiles.
     */
    void showDialog(String title, String message, String url);

    void showEmptyState();

    void showError();

    /**
     * Takes a raw ArrayList, so element types are not checked at compile time; the same holds for
     * showOffers.
     */
    void showFeatures(ArrayList features);

    void showMenuSwitch(MenuItemView.MenuItemSwitchData menuSwitch);

    void showMessage(String message);

    void showOffers(ArrayList offers);

    void showOptionSwitch(MenuItemView.MenuItemSwitchData switchOptionData);

    void showSnackbar(String message);

    void showTextItem(String optionName, boolean isLastOption);

    void showTitle(String title);

    void showToggleItem(String optionId, boolean isEnabled);

    void updateMenuSwitch(MenuItemView.MenuItemSwitchData switchOptionData);
}
