/*
 * Presents the network-restart commissioning screen. It picks an image and texts for the gateway
 * group the commissioning presenter reports. On refresh it logs an onboarding analytics event for
 * HeatBox gateways and then moves commissioning on with a Continue action.
 */
package unnamed;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;
import com.zenbetor.vicare.mobile.commissioning.network.NetworkCommissioningPresenter;
import com.zenbetor.viconnect.logic.analytics.AnalyticsNames;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import com.zenbetor.viconnect.logic.installation.value.GatewayGroup;

public final class NetworkCommissioningPresenterImpl extends AbstractScreenPresenter<IntStateListener> implements Refreshable10 {

    public final NetworkCommissioningPresenter commissioningPresenter;

    public NetworkCommissioningPresenterImpl(IntStateListener intStateListener, NetworkCommissioningPresenter networkCommissioningPresenter) {
        super(intStateListener);
        this.commissioningPresenter = networkCommissioningPresenter;
    }

    @Override
    public final String getTitle() {
        // Always returns null.
        return null;
    }

    @Override
    public final void refresh() {
        String str;
        NetworkCommissioningPresenter networkCommissioningPresenter = this.commissioningPresenter;
        GatewayGroup group = networkCommissioningPresenter.getGatewayGroup();
        switch (group) {
            case HeatBox1:
                str = "onb_wifi_restart_hb1_restart";
                break;
            case HeatBox2:
            case HeatBox3:
            case HeatBox2OpenTherm:
                str = "onb_wifi_restart_hb2_restart";
                break;
            case LanCard:
            case E3Wifi:
            case E3Lan:
            case E3LanDynamic:
            case Scu:
            case AirConditioning:
            case Unknown:
                str = null;
                break;
            default:
                // Covers any group not listed. If unreachable returns, refresh ends without
                // sending Continue.
                ErrorReporter.unreachable();
                return;
        }
        if (str != null) {
            AnalyticsTracker.trackUserAction(str, AnalyticsNames.UserAction.PressButton, AnalyticsNames.Funnel.OnBoarding);
        }
        networkCommissioningPresenter.handleAction(NetworkCommissioningPresenter.Action.Continue);
    }

    @Override
    public final void setVisible(boolean visible) {
        // Calls the superclass first, then sets the three view indices from the current group.
        super.setVisible(visible);
        GatewayGroup group = this.commissioningPresenter.getGatewayGroup();
        IntStateListener intStateListener = this.view;
        switch (group) {
            case HeatBox1:
                intStateListener.setSecondaryIndex(R.drawable.ic_heatbox1_front_error_led_yellow);
                intStateListener.setTertiaryIndex(R.string.screen_wifiConfiguration_entry_HB1_viewDescription_brand_zenbetor_decolored);
                intStateListener.setPrimaryIndex(R.string.screen_wifiCommissioning_resetWifi);
                return;
            case HeatBox2:
            case HeatBox3:
            case HeatBox2OpenTherm:
                intStateListener.setSecondaryIndex(R.drawable.ic_heatbox2_front_wifi_led_green);
                intStateListener.setTertiaryIndex(R.string.screen_wifiConfiguration_entry_HB2_viewDescription_brand_zenbetor_decolored);
                intStateListener.setPrimaryIndex(R.string.screen_wifiConfiguration_HB2_button);
                return;
            // Every non-HeatBox group reuses the HB2 image and button text but gets a generic
            // description.
            case LanCard:
            case E3Wifi:
            case E3Lan:
            case E3LanDynamic:
            case Scu:
            case AirConditioning:
            case Unknown:
                intStateListener.setSecondaryIndex(R.drawable.ic_heatbox2_front_wifi_led_green);
                intStateListener.setTertiaryIndex(R.string.screen_wifiConfiguration_entry_viewDescription_brand_zenbetor_decolored);
                intStateListener.setPrimaryIndex(R.string.screen_wifiConfiguration_HB2_button);
                return;
            default:
                ErrorReporter.unreachable();
        }
    }
}
