/*
 * Declares the view operations a menu screen offers its caller. These cover loading, error,
 * offline, retry, dialog and content states, switch and menu items, titles and messages, keyboard
 * and back navigation. It also inherits the members of ToggleControl and Listener.
 */
package unnamed;

import com.zenbetor.vicare.view.MenuItemView;

import java.util.List;

public interface MenuScreen extends ToggleControl, Listener {
    void hideDialog();

    void showEmptyState();

    void showEditor();

    void setSwitchEnabled(boolean enabled);

    void clearSelection();

    void showHelp();

    void navigateBack();

    void showConfirmation();

    void setRefreshing(boolean refreshing);

    void setProgress(float progress);

    void showTitle10(String title);

    void refresh();

    void showContent();

    void setVisible(boolean visible);

    void showLoading();

    /**
     * The menu entries are given as ProductLabelAdapter item objects.
     */
    void setMenuItems(List<ProductLabelAdapter.ProductLabelItem> items);

    void showError();

    void hideKeyboard();

    void hideLoading();

    void setEnabled5(boolean enabled);

    void setChecked(boolean checked);

    void showRetry();

    void showMessage(String message, boolean isError);

    void dismissDialog();

    void openSettings();

    void showSubtitle3(String subtitle);

    void setSwitchItem(MenuItemView.MenuItemSwitchData switchData);

    void showOffline();

    void showWarning(String message);
}
