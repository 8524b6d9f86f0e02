/*
 * The view contract a legend screen is driven through. It covers dismissal and navigation,
 * loading, progress and empty states, the screen configuration and title, and per-item visibility,
 * enablement, state and messages, all keyed by strings.
 */
package unnamed;

import com.zenbetor.vicare.screen.legend.LegendFragment;

public interface LegendView6 extends ToggleControl {
    void dismissScreen();

    void hideLegend();

    void navigateTo(String str);

    void onRetry();

    void openDetails(String str);

    void setItemEnabled(String str, boolean z);

    void setLegendItemVisible(String str, boolean z);

    void setLoading(boolean z);

    void showConfiguration(LegendFragment.Configuration configuration);

    void showEmptyState();

    void showItemMessage(String str);

    void showProgress();

    void showTitle(String str);

    void updateItemState(String str, boolean z);
}
