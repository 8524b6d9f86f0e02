/*
 * Drives the Wi-Fi network step of device commissioning. It lists reachable networks, remembers
 * the one the user picks, and asks the view for a password or manual entry when needed. It then
 * hands the choice to connectToNetwork, which subclasses implement. Several WifiConfigView
 * callbacks only log analytics or do nothing. selectedConfig links the selection calls to a later
 * password submission.
 */
package unnamed;

import com.zenbetor.vicare.mobile.commissioning.network.NetworkCommissioningPresenter;
import com.zenbetor.vicare.screen.commissioning.network.wifi.setupwifi.WifiSetupScreen;
import com.zenbetor.viconnect.logic.analytics.AnalyticsNames;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import com.zenbetor.viconnect.logic.wifigateway.ReachableWifiConfig;

import java.util.ArrayList;
import java.util.List;

public abstract class WifiSetupPresenter extends ScreenPresenterBase3<WifiSetupScreen.View> implements WifiConfigView {

    public final NetworkCommissioningPresenter commissioningPresenter;

    public final NetworkLocator configFactory;

    public final NavigationManager navigator;
    /**
     * Set by showWifiConfig and showWifiConfigWithKey and read by showPasswordError; it stays null
     * until a network is chosen, and showWifiConfig(null) sets it back to null.
     */
    public ReachableWifiConfig selectedConfig;

    /**
     * One list object reused for screen items; every showNetworks call clears and refills it.
     */
    public final ArrayList items = new ArrayList();

    @Override
    public void onCancel() {
    }

    @Override
    public void onStop() {
        ((WifiSetupScreen.View) this.view).dismissDialogs();
        super.onStop();
    }

    @Override
    public void showConnected() {
    }

    @Override
    public void showError(IllegalStateException illegalStateException) {
    }

    @Override
    public void showSsidError(String str) {
    }

    @Override
    public void showSuccess() {
    }

    public WifiSetupPresenter(WifiSetupScreen.View wifiSetupScreen$View, NetworkCommissioningPresenter networkCommissioningPresenter, NetworkLocator networkLocator, NavigationManager navigationManager) {
        super(wifiSetupScreen$View, networkCommissioningPresenter);
        this.commissioningPresenter = networkCommissioningPresenter;
        this.configFactory = networkLocator;
        this.navigator = navigationManager;
    }

    @Override
    public final void showLoading() {
        // Only records the password-entry cancel event; no screen state changes.
        AnalyticsTracker.trackUserAction("onb_wifi_enter_password_cancel", AnalyticsNames.UserAction.PressButton, AnalyticsNames.Funnel.OnBoarding);
    }

    @Override
    public final void showWifiConfig(ReachableWifiConfig reachableWifiConfig) {
        AnalyticsTracker.trackUserAction("onb_wifi_networks_network", AnalyticsNames.UserAction.PressRow, AnalyticsNames.Funnel.OnBoarding);
        this.selectedConfig = reachableWifiConfig;
        WifiSetupScreen.View wifiSetupScreen$View = (WifiSetupScreen.View) this.view;
        NetworkCommissioningPresenter networkCommissioningPresenter = this.commissioningPresenter;
        // Null means the user enters a network by hand, and a secured network asks for a password
        // first. An open network connects at once with an empty password.
        if (reachableWifiConfig == null) {
            wifiSetupScreen$View.showManualNetworkEntry(networkCommissioningPresenter.getDeviceName(), networkCommissioningPresenter.getDeviceType());
        } else if (reachableWifiConfig.getCipherType() != ReachableWifiConfig.CipherType.Open) {
            wifiSetupScreen$View.showPasswordPrompt(reachableWifiConfig.getSsid(), networkCommissioningPresenter.getDeviceName(), networkCommissioningPresenter.getDeviceType());
        } else {
            connectToNetwork(reachableWifiConfig, "");
        }
    }

    @Override
    public final void showConnecting() {
        ((WifiSetupScreen.View) this.view).showProgress();
    }

    @Override
    public final void showEmpty() {
        ((WifiSetupScreen.View) this.view).showEmptyState();
    }

    /**
     * Builds one WifiNetworkItem per network plus a trailing footer, so three networks give four
     * items; an empty list still yields the footer alone along with the no-network state.
     */
    public final void showNetworks(List<ReachableWifiConfig> list) {
        ArrayList collection = this.items;
        collection.clear();
        for (ReachableWifiConfig config : list) {
            collection.add(new WifiNetworkItem(this.configFactory, config));
        }
        collection.add(new ListFooterItem());
        WifiSetupScreen.View wifiSetupScreen$View = (WifiSetupScreen.View) this.view;
        wifiSetupScreen$View.setItems(collection);
        if (list.isEmpty()) {
            wifiSetupScreen$View.setState(WifiSetupScreen.View.State.NO_NETWORK_AVAILABLE);
        } else {
            wifiSetupScreen$View.setState(WifiSetupScreen.View.State.CONNECTED);
        }
    }

    @Override
    public final void showPasswordError(String str) {
        // Uses the argument as the password for the network chosen earlier; with no selection,
        // nothing is sent or tracked.
        ReachableWifiConfig reachableWifiConfig = this.selectedConfig;
        if (reachableWifiConfig != null) {
            connectToNetwork(reachableWifiConfig, str);
            AnalyticsTracker.trackUserAction("onb_wifi_enter_password_connect", AnalyticsNames.UserAction.PressButton, AnalyticsNames.Funnel.OnBoarding);
        }
    }

    @Override
    public final void showWifiConfigWithKey(ReachableWifiConfig reachableWifiConfig, String str) {
        // Skips the prompt and uses the given key directly; the selection is still stored so
        // showPasswordError can reuse it.
        this.selectedConfig = reachableWifiConfig;
        connectToNetwork(reachableWifiConfig, str);
    }

    /**
     * Receives the chosen network and a password, which is empty for open networks.
     */
    public abstract void connectToNetwork(ReachableWifiConfig reachableWifiConfig, String str);
}
