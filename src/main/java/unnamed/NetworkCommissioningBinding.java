package unnamed;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.mobile.commissioning.network.NetworkCommissioningPresenter;
import com.zenbetor.viconnect.logic.installation.value.GatewayGroup;

/**
 * Presenter of the Wi-Fi entry screen (WifiEntryFragment, which reads it as its ContentView),
 * built by ProviderFactory15 kind 12 from the screen and the commissioning flow presenter; the
 * other network commissioning screens build that provider without reading it. It follows the older
 * generation's entry step (NetworkCommissioningPresenterImpl): when the screen is shown it sets the
 * LED image, the prompt and the start button's label for the gateway group through the screen's
 * LevelControl callbacks (setMode, setLevel, setIndex), always passing resource ids. Like the
 * presenters beside it (NetworkSetupPresenter, WifiE3ErrorPresenter) it extends
 * ScreenPresenterBase3 with the flow presenter in the model's place.
 */
public final class NetworkCommissioningBinding extends ScreenPresenterBase3<ComposedContract> implements ContentView {
    public final NetworkCommissioningPresenter flow;

    public NetworkCommissioningBinding(ComposedContract view, NetworkCommissioningPresenter flow) {
        super(view, flow);
        this.flow = flow;
    }

    @Override
    public void setVisible(boolean visible) {
        super.setVisible(visible);
        GatewayGroup group = this.flow.getGatewayGroup();
        // The screen must be a LevelControl (WifiEntryFragment), or this cast throws.
        LevelControl levelControl = (LevelControl) this.view;
        switch (group) {
            // Only HeatBox1 shows the yellow error LED image and the reset button text.
            case HeatBox1:
                levelControl.setMode(R.drawable.ic_heatbox1_front_error_led_yellow);
                levelControl.setLevel(R.string.screen_wifiConfiguration_entry_HB1_viewDescription_brand_zenbetor_decolored);
                levelControl.setIndex(R.string.screen_wifiCommissioning_resetWifi);
                return;
            case HeatBox2:
            case HeatBox3:
            case HeatBox2OpenTherm:
                levelControl.setMode(R.drawable.ic_heatbox2_front_wifi_led_green);
                levelControl.setLevel(R.string.screen_wifiConfiguration_entry_HB2_viewDescription_brand_zenbetor_decolored);
                levelControl.setIndex(R.string.screen_wifiConfiguration_HB2_button);
                return;
            case LanCard:
            case E3Wifi:
            case E3Lan:
            case E3LanDynamic:
            case Scu:
            case AirConditioning:
            case Unknown:
                levelControl.setMode(R.drawable.ic_heatbox2_front_wifi_led_green);
                levelControl.setLevel(R.string.screen_wifiConfiguration_entry_viewDescription_brand_zenbetor_decolored);
                levelControl.setIndex(R.string.screen_wifiConfiguration_HB2_button);
                return;
            // All groups are listed; ErrorReporter.unreachable() throws.
            default:
                ErrorReporter.unreachable();
        }
    }

    /**
     * Nothing in this tree shows more.
     */
    @Override
    public void onUpdate() {
    }

    /**
     * Nothing in this tree shows more.
     */
    @Override
    public void clearContent() {
    }

    /**
     * Nothing in this tree shows more (the screen's title is the flow component's id).
     */
    @Override
    public void showTitle(String title) {
    }
}
