/*
 * View callbacks for a discounts list: progress, showing items, going back, enabled and refreshing
 * state, and retry.
 */
package unnamed;

import java.util.List;

public interface ScreenCallbacks14 extends SettingsCallbacks {
    void hideProgress();

    void showDiscounts(List<? extends DiscountItem> list);

    void navigateBack();

    void setEnabled(boolean z);

    void setRefreshing(boolean z);

    void onRetry2();
}
