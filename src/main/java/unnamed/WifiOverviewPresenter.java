/*
 * Presenter for the network commissioning overview step, built on a shared
 * NetworkCommissioningPresenter. onStart shows the gateway id prefix and puts the gateway password
 * on the clipboard. onNextClicked records analytics and tells the shared presenter the overview is
 * done. It then routes the view to Wi-Fi setup, LAN setup or a connection type choice.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.os.PersistableBundle;

import com.zenbetor.common.exceptions.LoggingException;
import com.zenbetor.viconnect.logic.analytics.AnalyticsNames;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import com.zenbetor.vicare.mobile.commissioning.network.NetworkCommissioningPresenter;
import com.zenbetor.vicare.screen.commissioning.network.common.ConnectionType;
import com.zenbetor.viconnect.logic.installation.value.GatewayGroup;

import java.util.Set;

public final class WifiOverviewPresenter extends BaseMvpPresenter<WifiOverviewView> implements CombinedContract {

    public final NetworkCommissioningPresenter presenter;
    public final ClipboardManager clipboardManager;

    public WifiOverviewPresenter(ComposedContract view,
                                 NetworkCommissioningPresenter presenter,
                                 ClipboardManager clipboardManager) {
        super((WifiOverviewView) view, presenter);
        this.presenter = presenter;
        this.clipboardManager = clipboardManager;
    }

    @Override
    public String getTitle() {
        // No title is supplied for this step.
        return null;
    }

    @Override
    public void onNextClicked() {
        AnalyticsTracker.trackUserAction("onb_wifi_overview_next", AnalyticsNames.UserAction.PressButton, AnalyticsNames.Funnel.OnBoarding);
        this.presenter.onOverviewNext();
        Set set = this.presenter.getGatewayGroup().getConnectivities();
        ConnectionType type = this.presenter.getConnectionType();
        // A connection type already set on the shared presenter decides the route. Only when it is
        // null do the gateway's connectivities decide.
        if (type != null) {
            switch (type) {
                case Wifi:
                    ((WifiOverviewView) this.view).showWifiSetup();
                    break;
                case Lan:
                    ((WifiOverviewView) this.view).showLanSetup();
                    break;
                default:
                    ErrorReporter.reportUnexpectedBranch();
                    break;
            }
        } else if (set.size() > 1) {
            ((WifiOverviewView) this.view).showConnectionTypeChoice();
        } else if (set.contains(GatewayGroup.Connectivity.Wifi)) {
            ((WifiOverviewView) this.view).showWifiSetup();
        } else if (set.contains(GatewayGroup.Connectivity.Lan)) {
            ((WifiOverviewView) this.view).showLanSetup();
        } else {
            // Reached when no type is set and the connectivities contain neither Wifi nor Lan, for
            // example an empty set. A set of {Wifi, Lan} instead leads to the choice screen,
            // because its size is 2.
            LoggingException e = new LoggingException("computeNextAction: not supported case for gateway connectivity: " + set);
            errorLogger.log(e);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        WifiOverviewView gate = this.view;
        // The prefix comes from the shared presenter's current gateway.
        String prefix = AccessPointCredentialsFactory.GatewayIdPrefixHelper.getIdPrefix(this.presenter.getGateway());
        gate.showGatewayIdPrefix(prefix);
        String label = "Gateway password";
        String value = this.presenter.getCredentials().getPassword();
        ClipData clip = ClipData.newPlainText(label, value);
        ClipDescription description = clip.getDescription();
        PersistableBundle bundle = new PersistableBundle();

        // Marks the clip as sensitive through the standard Android extra, which asks the system
        // not to show the password in clipboard previews.
        bundle.putBoolean("android.content.extra.IS_SENSITIVE", true);
        description.setExtras(bundle);

        this.clipboardManager.setPrimaryClip(clip);
    }
}
