/*
 * Declares the callbacks a presenter uses to drive a screen: busy, loading, error and empty
 * states, dialogs and progress, purchase, trial and renewal status, dashboard tiles and overlays,
 * weather, and navigation back or to a store. It also offers a helper that shows details without
 * animation or parameters.
 */
package unnamed;

import com.zenbetor.vicare.screen.monetization.featuredetails.MonetizationFeatureDetailsFragment;
import com.zenbetor.vicare.util.branding.StringLocator;

import java.util.List;

public interface MonetizationFeatureDetailsView extends ScreenView2 {

    void setBusy(boolean busy);

    void setVisible(boolean visible);

    void showError();

    void showMessage(String title, String message, boolean cancelable);

    void setSelected(boolean selected);

    void setActive(boolean active);

    void setMuted(boolean muted);

    void showLocatedText(int textId, StringLocator locator);

    void showLoading();

    void setChecked(boolean checked);

    void showProgress(int current, int total, String label);

    void hideDialog();

    void onTileRemoved(DashboardTile<?, ?> item);

    void setExpiry(boolean expiring, long expiryTime);

    void showRetry();

    void showEmpty();

    /**
     * params may be null, since showDetailsDefault passes null.
     */
    void showDetails(
        boolean show,
        boolean animate,
        MonetizationFeatureDetailsFragment.Companion.MonetizationFeatureDetailsParams params
    );

    void setPurchased(boolean purchased);

    void dismissProgress();

    void onRefresh();

    void setTrialActive(boolean trialActive);

    void finishScreen();

    void setTitle(CharSequence title);

    void showContent();

    void clearError();

    /**
     * The wildcard element type accepts a list of any tile subtype, so callers do not need to
     * widen their list first.
     */
    void setFeatures(List<? extends DashboardTile<?, ?>> tiles);

    void showPurchaseSuccess();

    void openStore();

    void showPrice();

    void hideContent();

    void showRange(int min, int max, int value);

    void showSubtitle(String subtitle);

    void navigateBack();

    void setAutoRenew(boolean autoRenew);

    void setStatusText(String text);

    void showRoomControlActivateOverlay(boolean active);

    void showRoomControlAddDeviceOverlay(boolean active);

    void enableConnectionStatusSupport(boolean enabled);

    void showNotReadyOverlay(boolean active);

    void showAwaitingCommissioningOverlay(boolean active);

    void showConnectionAlertOverlay(boolean active);

    void showCloseJuneTileDialog();

    void showWeather(int iconResId, int descriptionResId, String temperature);

    void onRefresh2();

    /**
     * The dashboard presenter says false in onStart and true in onStop.
     */
    void setPaused(boolean paused);

    /**
     * The dashboard presenter passes the new-header feature flag's state, at start and on each change.
     */
    void setNewHeaderEnabled(boolean enabled);

    /**
     * The dashboard presenter says false when it drops its banners (clearData).
     */
    void showBanners(boolean visible);

    /**
     * Calls showDetails with animation off and no params. As a static interface method, it is
     * called as MonetizationFeatureDetailsView.showDetailsDefault(view, show), not through an
     * instance.
     */
    static void showDetailsDefault(MonetizationFeatureDetailsView view, boolean show) {
        view.showDetails(show, false, null);
    }
}
