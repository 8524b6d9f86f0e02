package unnamed;

/**
 * View of the Wi-Fi overview step of network commissioning (WifiOverviewPresenter; built by
 * PresenterProvider7's default kind with the screen's view passed as a ComposedContract). Next
 * routes to the Wi-Fi setup, the LAN setup or the choice between them; on start the screen shows
 * the gateway id prefix.
 */
public interface WifiOverviewView extends ComposedContract {
    void showWifiSetup();

    void showLanSetup();

    void showConnectionTypeChoice();

    void showGatewayIdPrefix(String prefix);
}
